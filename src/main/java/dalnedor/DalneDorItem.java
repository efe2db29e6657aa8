/*
 * An immutable value holder whose equals, hashCode and toString each cover all three text fields.
 * The title and the "see more" text are checked to be non-null at construction, while the subtitle
 * may be null.
 */
package dalnedor;

import ui.insets.PreconditionsKt;

import strings.StringBuilderFactory;

import app.tasks.BuilderFinisher;

/**
 * Holds the texts of a side header: a title, an optional subtitle and a "see more" text.
 */
public final class DalneDorItem {
    public final String headerTitle;
    public final String headerSubtitle;
    public final String seeMoreText;

    public DalneDorItem(String headerTitle, String headerSubtitle, String seeMoreText) {
        // The subtitle is deliberately not checked here, so it is the one field that can be null.
        PreconditionsKt.checkParameterNotNull(headerTitle, "headerTitle");
        PreconditionsKt.checkParameterNotNull(seeMoreText, "seeMoreText");
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.seeMoreText = seeMoreText;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DalneDorItem) {
                DalneDorItem item = (DalneDorItem)other;
                // All three fields must match. A null argument or another class fails the
                // instanceof test and gives false.
                if (PreconditionsKt.areEqual(this.headerTitle, item.headerTitle) && PreconditionsKt.areEqual(this.headerSubtitle, item.headerSubtitle) && PreconditionsKt.areEqual(this.seeMoreText, item.seeMoreText)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String title = this.headerTitle;
        // Uses the usual 31-multiplier chain, so the result is (31*h(title) + h(subtitle))*31 +
        // h(seeMore). A null field contributes 0, which keeps the hash consistent with equals.
        int result = (title != null ? title.hashCode() : 0) * 31;
        String subtitle = this.headerSubtitle;
        result = (result + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
        String seeMore = this.seeMoreText;
        return result + (seeMore != null ? seeMore.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The last field and the closing parenthesis are appended by BuilderFinisher.finish,
        // giving the form DalneDorItem(headerTitle=..., headerSubtitle=..., seeMoreText=...).
        return BuilderFinisher.finish(StringBuilderFactory.create("DalneDorItem(headerTitle=").append(this.headerTitle).append(", headerSubtitle=").append(this.headerSubtitle)
                .append(", seeMoreText="), this.seeMoreText, ")");
    }
}
