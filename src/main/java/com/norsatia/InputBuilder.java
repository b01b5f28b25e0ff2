/*
 * Wraps an AlertDialog.Builder whose content view stacks the two text fields vertically. The
 * button setters attach click handlers that read the fields only when a button is pressed.
 * create() builds the dialog from whatever title and buttons were set beforehand, so set them
 * before calling it.
 */
package com.norsatia;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Builds the personal-info dialog: a name field and a mobile-number field above the two buttons.
 * The listeners run on the UI thread; checking the input is the caller's.
 */
public class InputBuilder {

	public interface PositiveListener {
		void positive(String name, String mobile);
	}

	public interface NegativelListener {
		void negative();
	}

	private final AlertDialog.Builder builder;
	private final EditText name;
	private final EditText mobile;

	public InputBuilder(Context context) {
		builder = new AlertDialog.Builder(context);
		name = new EditText(context);
		name.setHint("姓名");
		name.setSingleLine(true);
		mobile = new EditText(context);
		mobile.setHint("手机号码");
		// Selects a phone-number keyboard; the text itself is not checked here.
		mobile.setInputType(InputType.TYPE_CLASS_PHONE);
		LinearLayout fields = new LinearLayout(context);
		fields.setOrientation(LinearLayout.VERTICAL);
		fields.addView(name);
		fields.addView(mobile);
		// The builder takes a single content view, so both fields are wrapped in one layout.
		builder.setView(fields);
	}

	public void setTitle(String title) {
		builder.setTitle(title);
	}

	public void setPositiveButton(String text, final PositiveListener listener) {
		builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Both values are trimmed, so blank input arrives as an empty string, never null.
				listener.positive(name.getText().toString().trim(), mobile.getText().toString().trim());
			}
		});
	}

	public void setNegativeButton(String text, final NegativelListener listener) {
		builder.setNegativeButton(text, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				listener.negative();
			}
		});
	}

	public Dialog create() {
		return builder.create();
	}
}
