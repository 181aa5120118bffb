package com.valrivo.menuclose;

public class DialogClose {
	public static void show() {
	}
}
