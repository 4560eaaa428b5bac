/*
 * Holds one account-statement reply as Gson reads it: a document name, an extension, a return code
 * and text, and a content field. The no-argument constructor fills all five with empty strings,
 * and only the name and the content have getters. equals, hashCode and toString all work over the
 * same five fields.
 */
package app.model;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import hashing.ObjectHashCombiner;
import text.ToStringHelper;

public final class AccountStatementResponse implements Serializable {
    @SerializedName("nombreDocumento")
    private final String nombreDocumento;
    @SerializedName("extension")
    private final String extension;
    @SerializedName("returnCode")
    private final String returnCode;
    @SerializedName("returnText")
    private final String returnText;
    @SerializedName("contenido")
    private final String contenido;

    /**
     * Gson calls this constructor when it is present and then overwrites the fields found in the
     * JSON, so a key absent from the reply stays "" rather than null.
     */
    public AccountStatementResponse() {
        this.nombreDocumento = "";
        this.extension = "";
        this.returnCode = "";
        this.returnText = "";
        this.contenido = "";
    }

    public final String getContenido() {
        return this.contenido;
    }

    public final String getNombreDocumento() {
        return this.nombreDocumento;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountStatementResponse)) {
            return false;
        }
        AccountStatementResponse accountStatementResponse = (AccountStatementResponse) obj;
        // Intrinsics.areEqual compares null-safely, so two replies are equal only when all five
        // fields match.
        return Intrinsics.areEqual(this.nombreDocumento, accountStatementResponse.nombreDocumento) && Intrinsics.areEqual(this.extension, accountStatementResponse.extension) && Intrinsics.areEqual(this.returnCode, accountStatementResponse.returnCode) && Intrinsics.areEqual(this.returnText, accountStatementResponse.returnText) && Intrinsics.areEqual(this.contenido, accountStatementResponse.contenido);
    }

    @Override
    public final int hashCode() {
        return this.contenido.hashCode() + ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(this.nombreDocumento.hashCode() * 31, this.extension, 31), this.returnCode, 31), this.returnText, 31);
    }

    @Override
    public final String toString() {
        // The text starts with the label ModelCreditoEstadoDeCuentaResponse rather than the class
        // name, so anything matching on this output must use that label.
        return ToStringHelper.finish(new StringBuilder("ModelCreditoEstadoDeCuentaResponse(nombreDocumento=").append(this.nombreDocumento).append(", extension=").append(this.extension).append(", returnCode=").append(this.returnCode).append(", returnText=").append(this.returnText).append(", contenido="), this.contenido, ')');
    }
}
