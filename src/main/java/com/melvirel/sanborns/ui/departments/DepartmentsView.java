package com.melvirel.sanborns.ui.departments;

public interface DepartmentsView {

    void showTitle(String title, boolean navigateBack);

    public static final class DefaultImpls {
        // Bits of mask select the default title (1) and the default flag (2)
        public static void showTitle(DepartmentsView view, String title, boolean navigateBack, int mask) {
            // Example: mask 3 shows "Departamentos" and hides the back button.
            view.showTitle((mask & 1) != 0 ? "Departamentos" : title, (mask & 2) != 0 ? false : navigateBack);
        }
    }

    /** The same title update under the name the header's back-button listener calls. */
    public static final class Display {
        public static void update(DepartmentsView view, String title, boolean navigateBack, int mask) {
            DefaultImpls.showTitle(view, title, navigateBack, mask);
        }
    }
}
