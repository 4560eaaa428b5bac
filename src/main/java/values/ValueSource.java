package values;

import java.util.List;

/**
 * The value-list facet of app.encoding2.TaggedEncoder (kind 3): the held values and whether they
 * amount to a single static one.
 */
public interface ValueSource {
    List getValues();

    boolean isRootOrSingle();
}
