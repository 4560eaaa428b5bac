/*
 * Holds five radio buttons of an options layout so callers can read or set each choice. The
 * constructor takes fifteen views, but only the radio buttons are kept as fields.
 */
package app.binding2;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

public final class RadioOptionsBinding {
    public final RadioButton optionOne;

    public final RadioButton optionTwo;

    public final RadioButton optionThree;

    public final RadioButton optionFour;

    public final RadioButton optionFive;

    /**
     * The root, the text views and the six linear layouts are accepted but not stored; of all the
     * arguments, only optionOne to optionFive reach a field.
     */
    public RadioOptionsBinding(final LinearLayout root,
                               final TextView messageText,
                               final TextView headerTitleText,
                               final LinearLayout textView,
                               final LinearLayout textView2,
                               final LinearLayout footerLayout,
                               final LinearLayout layoutFour,
                               final LinearLayout layoutFive,
                               final LinearLayout editText,
                               final RadioButton optionOne,
                               final RadioButton optionTwo,
                               final RadioButton optionThree,
                               final RadioButton optionFour,
                               final RadioButton optionFive,
                               final TextView titleText
    ) {
        // Each option field takes the argument with the same name, so the button order matches the
        // order of the arguments.
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.optionFive = optionFive;
    }
}
