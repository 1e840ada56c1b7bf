/*
 * Value object pairing feedback content with an optional contact, compared and hashed over both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackParams {
    public final String content;
    public final String contact;

    public FeedbackParams(String content, String contact) {
        this.content = content;
        this.contact = contact;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackParams)) {
            return false;
        }
        FeedbackParams feedbackParams = (FeedbackParams) other;
        // Intrinsics.areEqual compares nulls safely, so two null contacts count as equal.
        if (!Intrinsics.areEqual(this.content, feedbackParams.content)) {
            return false;
        }
        return Intrinsics.areEqual(this.contact, feedbackParams.contact);
    }

    @Override
    public final int hashCode() {
        // Content hash times 31 plus the contact hash, with 0 for a null contact.
        int hashCode = this.content.hashCode() * 31;
        String str = this.contact;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // The label is Params, not the class name.
        return "Params(content=" + this.content + ", contact=" + this.contact + ")";
    }
}
