package com.melvirel.sanborns.ui.detalle;

import stubs.backend.BackendStub;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Reads what the backend stand-in now holds, as a client of its own paths. */
final class Http {

    private Http() { }

    static String get(String path, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BackendStub.baseUrl() + path).openConnection();
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            try (InputStream body = in) {
                return body == null ? "" : new String(body.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Signs the seed user in with the password grant and returns the token answer. */
    static String passwordGrant() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BackendStub.baseUrl() + "auth/realms/shop/protocol/openid-connect/token").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write("grant_type=password&client_id=app&username=cliente%40example.com&password=Secreta123".getBytes(StandardCharsets.UTF_8));
            try (InputStream body = c.getInputStream()) {
                return new String(body.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** What the browser view does with the sign-in page: fills in the seed user, posts the form; the answer's redirect. */
    static String submitSignIn(String pageUrl) {
        try {
            String page = get(pageUrl.substring(BackendStub.baseUrl().length()), null);
            StringBuilder form = new StringBuilder("username=cliente%40example.com&password=Secreta123");
            java.util.regex.Matcher hidden = java.util.regex.Pattern.compile("type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\"").matcher(page);
            while (hidden.find()) form.append('&').append(hidden.group(1)).append('=').append(java.net.URLEncoder.encode(hidden.group(2), StandardCharsets.UTF_8));
            HttpURLConnection c = (HttpURLConnection) new URL(pageUrl).openConnection();
            c.setInstanceFollowRedirects(false);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
            String location = c.getHeaderField("Location");
            if (location != null) return location;
            try (InputStream body = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new String(body.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
