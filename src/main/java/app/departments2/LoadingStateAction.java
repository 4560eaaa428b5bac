/*
 * Maps each UiState for the departments results screen onto the loading dialog and messages. A
 * Loading state shows the dialog. A Success state is handed to a ResultsObserverCoroutine launched
 * in the fragment's coroutineScope. Any other state dismisses the dialog and shows the server
 * error message.
 */
package app.departments2;

import android.app.Dialog;

import app.address2.SnackbarHelper;

import kotlinx.coroutines.BuildersKt;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.departments.DepartmentsResultsFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import common.UiState;

public final class LoadingStateAction extends Lambda<Unit> implements Function1<UiState<?>, Unit> {
    public final DepartmentsResultsFragment fragment;

    public LoadingStateAction(DepartmentsResultsFragment departmentsResultsFragment) {
        super(1);
        fragment = departmentsResultsFragment;
    }

    @Override
    public final Unit invoke(UiState<?> uiState) {
        UiState<?> state = uiState;

        if (state instanceof UiState.Loading) {
            Dialog loading = fragment.loadingDialog;
            loading.show();
        } else if (state instanceof UiState.Success) {
            // The coroutine uses the scope's own context and is scheduled straight away; invoke
            // returns without waiting for it.
            BuildersKt.launch(fragment.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResultsObserverCoroutine(fragment, state, null));
        } else {
            Dialog loadingDialog = fragment.loadingDialog;
            loadingDialog.dismiss();
            SnackbarHelper infoPopup = fragment.infoPopup;
            String message = fragment.getString(R.string.server_error);
            infoPopup.showMessage(message, 0);
        }
        return Unit.INSTANCE;
    }
}
