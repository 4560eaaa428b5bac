/*
 * Holds a FrameLayout root with a submit Button, an EditText for the query and a RecyclerView for
 * results. The caller passes all of them through the constructor, already found.
 */
package app.binding2;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class SearchBarBinding {
	public final FrameLayout rootFrame;
	public final Button submitButton;
	public final EditText queryInput;
	public final RecyclerView resultsList;
	public SearchBarBinding(FrameLayout rootFrame,
			Button submitButton,
			EditText queryInput,
			RecyclerView resultsList) {
		this.rootFrame = rootFrame;
		this.submitButton = submitButton;
		this.queryInput = queryInput;
		this.resultsList = resultsList;
	}
}
