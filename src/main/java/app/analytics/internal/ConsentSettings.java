/*
 * Holds one consent status per consent type and converts the whole set to and from a compact
 * string. toString writes '1' followed by one status code character per consent type in enum
 * order, and fromString reads that form back. Types without an entry serialize as UNSET, and
 * setFromDefaultValue maps integer settings onto statuses.
 */
package app.analytics.internal;

import java.util.EnumMap;

public final class ConsentSettings {

    /**
     * Keyed by consent type; a type with no entry is written as UNSET by toString.
     */
    public final EnumMap<AuthorizationRequest.ConsentType, Event> policies = new EnumMap<>(AuthorizationRequest.ConsentType.class);

    public ConsentSettings() {

    }

    /**
     * Copies the entries, so later changes to the argument map do not reach this instance.
     */
    public ConsentSettings(EnumMap<AuthorizationRequest.ConsentType, Event> policies) {
        this.policies.putAll(policies);
    }

    // Parses the form written by toString(): a leading '1', then one status code per consent type.
    public static ConsentSettings fromString(String serialized) {
        EnumMap<AuthorizationRequest.ConsentType, Event> consentStatuses = new EnumMap<>(AuthorizationRequest.ConsentType.class);
        // With N consent types the string needs at least N+1 characters and a leading '1'; a
        // shorter string or one starting with '0' leaves the map empty, so every type then
        // serializes as UNSET, and characters beyond position N are ignored.
        if (serialized.length() > AuthorizationRequest.ConsentType.values().length && serialized.charAt(0) == '1') {
            int index = 1;

            AuthorizationRequest.ConsentType[] consentTypes = AuthorizationRequest.ConsentType.values();
            for (AuthorizationRequest.ConsentType requiredConsent : consentTypes) {
                int i = index++;
                char statusChar = serialized.charAt(i);
                Event status = Event.UNSET;

                // A character matching no status code leaves that type UNSET instead of failing
                // the parse.
                for (Event s : Event.values()) {
                    if (s.code == statusChar) {
                        status = s;
                        break;
                    }
                }
                consentStatuses.put(requiredConsent, status);
            }
        }

        return new ConsentSettings(consentStatuses);
    }

    public final void setFromDefaultValue(AuthorizationRequest.ConsentType consentType, int consentStatusValue) {
        Event resolved;
        // Any value not listed, for example 10, stores UNSET and so overwrites whatever status the
        // type had before.
        switch (consentStatusValue) {
            case 0:
                resolved = Event.API;
                break;
            case 30:
                resolved = Event.INITIALIZATION;
                break;
            case -10:
                resolved = Event.MANIFEST;
                break;
            case -20:
                resolved = Event.API;
                break;
            case -30:
                resolved = Event.TCF;
                break;
            default:
                resolved = Event.UNSET;
                break;
        }

        Event consentStatus = resolved;
        policies.put(consentType, consentStatus);
    }

    public final void setPolicy(AuthorizationRequest.ConsentType consentType, Event consentStatus) {
        policies.put(consentType, consentStatus);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("1");

        AuthorizationRequest.ConsentType[] consentTypes = AuthorizationRequest.ConsentType.values();
        for (AuthorizationRequest.ConsentType requiredConsent : consentTypes) {
            Event status = policies.get(requiredConsent);
            if (status == null) {
                status = Event.UNSET;
            }

            char statusChar = status.code;
            sb.append(statusChar);
        }

        return sb.toString();
    }

}
