package app.ui.common;

/**
 * What the fragment component must be for {@link SecondaryHostFragment}: HiltSecondaryFragment
 * casts its generated component to this type when the fragment attaches. The fragment takes no
 * injected fields, so there is nothing to call.
 */
public interface SecondaryFragmentComponent {
}
