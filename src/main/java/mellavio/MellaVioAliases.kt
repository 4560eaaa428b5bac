package mellavio

/*
 * The names under which the "my tables" screen imports the classes written for it in
 * app.ui.mellavio and mellavio.home.listeners.
 */

/** The injectable base of the "my tables" screen. */
typealias MellaVioBaseActivity = app.ui.mellavio.InjectableMellaVioActivity

/** The result handler of the user's tables (the list, or a refresh on 404). */
typealias MesaListObserver = app.ui.mellavio.MellaVioListHandler

/** The save button of the cancel-table dialog: cancels the table once its name is typed. */
typealias MesaNameSaveListener = app.ui.mellavio.CancelMesaClickListener

/** The clear icon of a dialog: closes it. */
typealias BadgeDrawable = mellavio.home.listeners.DismissClickListener
