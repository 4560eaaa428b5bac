package app.ui.common;

/**
 * The fragment component as HiltSecondaryFragment casts it. Its fragment has no injected fields (the
 * base only checks the component's type), so the interface has no method.
 */
public interface SecondaryFragmentComponent {
}
