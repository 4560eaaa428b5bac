/*
 * Value holder for a notification's campaign id. Equality, hash code and string form all come from
 * that one field.
 */
package notification;

import kotlin.jvm.internal.Intrinsics;

import util.StringBuilders;

public final class NotificationInformation {
    public final String campaignId;

    public NotificationInformation(String campaignId) {
        // Rejecting null here lets equals and hashCode use the field without null checks.
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        this.campaignId = campaignId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NotificationInformation)) {
            return false;
        } else {
            NotificationInformation that = (NotificationInformation) other;
            return Intrinsics.areEqual(this.campaignId, that.campaignId);
        }
    }

    @Override
    public final int hashCode() {
        return this.campaignId.hashCode();
    }

    @Override
    public final String toString() {
        // An id of abc renders as NotificationInformation(campaignId=abc).
        return StringBuilders.appendAndBuild(new StringBuilder("NotificationInformation(campaignId="), this.campaignId, ")");
    }
}
