/*
 * Statuses passed to listeners; NOCONNECTION from the pre-execute check cancels the request.
 */
package com.valrivo.utility;

public enum UtilRequestStatus {
	FAILURE, SUCCESS, NOCONNECTION, DATA, WIFI
}
