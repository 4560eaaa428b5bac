/*
 * Value type around a fixed application id string that is checked once in the constructor. Two
 * instances are equal when their ids compare equal through Intrinsics.a. Hashing and printing both
 * use the id string itself.
 */
package app.config;

import Cd.m_2;

import L2.e_2;

import ud.Intrinsics;

public final class ApplicationId {

    public final String applicationId;

    public ApplicationId() {
        this.applicationId = "YOUR_APPLICATION_ID";
        // The id is passed to m_2.o, and when that returns true the constructor throws e_2 with a
        // message and 0.
        if (m_2.o(applicationId)) {
            throw new e_2("ApplicationID" + " must not have an empty string value.", 0);
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ApplicationId)) {
            return false;
        }
        String otherId = ((ApplicationId) object).applicationId;
        // Reached only for a different ApplicationId instance; the result comes from comparing the
        // two id strings.
        if (!Intrinsics.a(applicationId, otherId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return applicationId.hashCode();
    }

    @Override
    public final String toString() {
        return applicationId;
    }
}
