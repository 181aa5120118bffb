package com.valrivo.menuclose;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valrivo.superstickmancombat.Game;
import com.valrivo.superstickmancombat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The exit dialog: asks whether to close the game and lists the maker's other apps that
 * DownloadData brought; tapping one opens its store link. Yes ends the activity, No (or Back)
 * closes the dialog and the game goes on.
 */
public class DialogClose {

	/** Must run on the UI thread. */
	public static void show() {
		final Game game = Game.getMe();
		final Dialog dialog = new Dialog(game);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.mc_popup);

		final List<DownloadData.App> apps = DownloadData.apps;
		ListView list = (ListView) dialog.findViewById(R.id.mcp_list_view);
		TextView msg = (TextView) dialog.findViewById(R.id.mcp_msg);
		if (apps.isEmpty()) {
			msg.setVisibility(View.GONE);
			list.setVisibility(View.GONE);
		} else {
			msg.setText(game.getString(R.string.context_moreApps) + " " + game.getString(R.string.context_download));
			List<String> rows = new ArrayList<String>();
			for (DownloadData.App app : apps) {
				rows.add(app.isNew ? app.name + "  " + game.getString(R.string.context_new) : app.name);
			}
			list.setAdapter(new ArrayAdapter<String>(game, android.R.layout.simple_list_item_1, rows));
			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					game.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apps.get(position).link)));
				}
			});
		}

		dialog.findViewById(R.id.mcp_btn_yes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				game.finish();
			}
		});
		dialog.findViewById(R.id.mcp_btn_no).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		// Set before showing, so the focus change the dialog causes leaves the engine alone.
		game.exitMenu = true;
		dialog.show();
	}
}
