/*
 * Holds the title, subtitle and footer visibility for an empty search result in public final
 * fields set once through the constructors. The no-argument form gives two empty strings and a
 * hidden footer.
 */
package app.model;

import java.util.Objects;

public final class EmptySearchModel {
    public final String textTitle;
    public final String textSubtitle;
    public final boolean isVisibleFooter;

    public EmptySearchModel() {
        this("", "", false);
    }

    public EmptySearchModel(String textTitle, String textSubtitle, boolean isVisibleFooter) {
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.isVisibleFooter = isVisibleFooter;
    }

    /**
     * Both strings must be non-null, because their hashCode is called directly. The defaults hash
     * to 0, and a visible footer adds 1 after the two multiplications by 31.
     */
    public final int hashCode() {
        int result = ((this.textTitle.hashCode() * 31) + this.textSubtitle.hashCode()) * 31;
        return result + (this.isVisibleFooter ? 1 : 0);
    }

    public final String toString() {
        return "ModelEmptySearch(textTitle=" + this.textTitle + ", textSubtitle=" + this.textSubtitle + ", isVisibleFooter=" + this.isVisibleFooter + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof EmptySearchModel) {
            if (obj == this) {
                return true;
            }
            EmptySearchModel emptySearchModel = (EmptySearchModel) obj;
            return Objects.equals(this.textTitle, emptySearchModel.textTitle) && Objects.equals(this.textSubtitle, emptySearchModel.textSubtitle) && this.isVisibleFooter == emptySearchModel.isVisibleFooter;
        } else {
            return false;
        }
    }

}
