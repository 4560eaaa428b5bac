package app.model;

import java.io.Serializable;
import java.util.Objects;

import org.json.JSONArray;

import json.JsonField;

/**
 * Modelo de datos para una opinión o reseña.
 * 
 * @property reviewId ID único de la reseña.
 * @property score Calificación numérica.
 * @property title Título de la reseña.
 * @property content Texto de la reseña.
 * @property votesUp Cantidad de votos positivos.
 * @property votesDown Cantidad de votos negativos.
 * @property user Nombre del usuario que realizó la reseña.
 * @property date Fecha de la reseña.
 * @property images Lista de imágenes adjuntas.
 */
public final class OpinionModel implements Serializable {
    
    /**
     * reviewId, score and the vote counts are primitives. The text fields and images must be
     * non-null.
     */
    @JsonField("idReview")
    private final int reviewId;
    
    @JsonField("score")
    private final int score;
    
    @JsonField("title")
    private final String title;
    
    @JsonField("content")
    private final String content;
    
    @JsonField("votes_up")
    private final int votesUp;
    
    @JsonField("votes_down")
    private final int votesDown;
    
    @JsonField("user")
    private final String user;
    
    @JsonField("fecha")
    private final String date;
    
    @JsonField("images")
    private final JSONArray images;

    /**
     * Constructor principal.
     */
    public OpinionModel(int reviewId, int score, String title, String content, int votesUp, int votesDown, String user, String date, JSONArray images) {
        // Only reference fields are checked. The int fields accept any value, including negatives,
        // because nothing here bounds score or votes.
        Objects.requireNonNull(title, "title");
        Objects.requireNonNull(content, "content");
        Objects.requireNonNull(user, "user");
        Objects.requireNonNull(date, "fecha");
        // The array is stored as passed, without a copy, and getImages returns that same instance.
        // Changes made through either reference show up in this model.
        Objects.requireNonNull(images, "images");
        this.reviewId = reviewId;
        this.score = score;
        this.title = title;
        this.content = content;
        this.votesUp = votesUp;
        this.votesDown = votesDown;
        this.user = user;
        this.date = date;
        this.images = images;
    }

    /**
     * Constructor con parámetros por defecto.
     */
    public OpinionModel() {
        // Defaults are zeros, empty strings and a new empty JSONArray, so two default models never
        // share one array instance.
        this(0, 0, "", "", 0, 0, "", "", new JSONArray());
    }

    /**
     * Obtiene el contenido de la reseña.
     */
    public final String getContent() {
        return this.content;
    }

    /**
     * Obtiene la fecha de la reseña.
     */
    public final String getDate() {
        return this.date;
    }

    /**
     * Obtiene el ID de la reseña.
     */
    public final int getReviewId() {
        return this.reviewId;
    }

    /**
     * Obtiene las imágenes adjuntas.
     */
    public final JSONArray getImages() {
        return this.images;
    }

    /**
     * Obtiene la calificación.
     */
    public final int getScore() {
        return this.score;
    }

    /**
     * Compara este objeto con otro para ver si son iguales.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpinionModel)) {
            return false;
        }
        OpinionModel that = (OpinionModel) other;
        if (this.reviewId != that.reviewId) {
            return false;
        }
        if (this.score != that.score) {
            return false;
        }
        if (!Objects.equals(this.title, that.title)) {
            return false;
        }
        if (!Objects.equals(this.content, that.content)) {
            return false;
        }
        if (this.votesUp != that.votesUp) {
            return false;
        }
        if (this.votesDown != that.votesDown) {
            return false;
        }
        if (!Objects.equals(this.user, that.user)) {
            return false;
        }
        if (!Objects.equals(this.date, that.date)) {
            return false;
        }
        if (!Objects.equals(this.images, that.images)) {
            return false;
        }
        return true;
    }

    /**
     * Obtiene el título de la reseña.
     */
    public final String getTitle() {
        return this.title;
    }

    /**
     * Obtiene el nombre del usuario.
     */
    public final String getUser() {
        return this.user;
    }

    /**
     * Obtiene los votos negativos.
     */
    public final int getVotesDown() {
        return this.votesDown;
    }

    /**
     * Calcula el código hash del objeto.
     */
    public final int hashCode() {
        // The constructor's null checks let title, content, user, date and images be hashed
        // without null guards. The order matches equals.
        int result = Integer.hashCode(this.reviewId);
        result = (result * 31) + Integer.hashCode(this.score);
        result = (result * 31) + this.title.hashCode();
        result = (result * 31) + this.content.hashCode();
        result = (result * 31) + Integer.hashCode(this.votesUp);
        result = (result * 31) + Integer.hashCode(this.votesDown);
        result = (result * 31) + this.user.hashCode();
        result = (result * 31) + this.date.hashCode();
        return (result * 31) + this.images.hashCode();
    }

    /**
     * Obtiene los votos positivos.
     */
    public final int getVotesUp() {
        return this.votesUp;
    }

    /**
     * Representación en texto del objeto.
     */
    public final String toString() {
        // Labels follow the JSON keys, e.g. "idReview", "votes_up" and "fecha".
        return "OpinionesModel(idReview=" + this.reviewId + ", score=" + this.score + ", title=" + this.title + ", content=" + this.content + ", votes_up=" + this.votesUp + ", votes_down=" + this.votesDown + ", user=" + this.user + ", fecha=" + this.date + ", images=" + this.images + ")";
    }
}
