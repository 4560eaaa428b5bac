/*
 * Pairs an email with a platform string in public final fields fixed at construction, and compares
 * instances by the value of both.
 */
package app.model;

import java.util.Objects;

public final class LoginAccountModel {
    public final String email;
    public final String platform;

    public LoginAccountModel() {
        this("", "");
    }

    public LoginAccountModel(String email, String platform) {
        this.email = email;
        this.platform = platform;
    }

    /**
     * Multiplies the email hash by 31 and adds the platform hash. A null in either field, which
     * the constructor accepts, makes this throw NullPointerException.
     */
    public final int hashCode() {
        return (this.email.hashCode() * 31) + this.platform.hashCode();
    }

    public final String toString() {
        return "ModelLoginAccount(email=" + this.email + ", platform=" + this.platform + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LoginAccountModel) {
            if (obj == this) {
                return true;
            }
            LoginAccountModel loginAccountModel = (LoginAccountModel) obj;
            return Objects.equals(this.email, loginAccountModel.email) && Objects.equals(this.platform, loginAccountModel.platform);
        } else {
            return false;
        }
    }
}
