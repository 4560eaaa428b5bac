package app.binding2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import org.robolectric.RuntimeEnvironment;

/** The header binding finds its views by the numeric ids that the code names, as the resource table pins them. */
@RunWith(AppRunner.class)
public class HeaderBindingTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bindFindsIconAndTitleOfTheToolbar() {
        Toolbar toolbar = new Toolbar(context);
        ImageView icon = new ImageView(context);
        icon.setId(com.melvirel.sanborns.R.id.header_icon);
        TextView title = new TextView(context);
        title.setId(com.melvirel.sanborns.R.id.title_text);
        toolbar.addView(icon);
        toolbar.addView(title);

        HeaderBinding binding = HeaderBinding.bind(toolbar);

        assertSame(toolbar, binding.toolbar);
        assertSame(icon, binding.icon);
        assertSame(title, binding.titleText);
    }

    @Test
    public void bindNamesTheMissingViewFromTheResourceTable() {
        Toolbar toolbar = new Toolbar(context);
        ImageView icon = new ImageView(context);
        icon.setId(2131296830);
        toolbar.addView(icon);

        NullPointerException e = assertThrows(NullPointerException.class, () -> HeaderBinding.bind(toolbar));

        assertEquals("Missing required view with ID: com.melvirel.sanborns:id/title_text", e.getMessage());
    }
}
