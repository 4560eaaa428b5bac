/*
 * Supplies the Algolia application ID, through getConfig, and the API key for a search client.
 */
package app.network;

import com.algolia.search.model.APIKey;

public interface ApiKeyProvider {
    com.algolia.search.model.ApplicationID getConfig();
    APIKey getApiKey();
}
