package app.network;

import com.algolia.search.model.APIKey;

/**
 * Supplies the config and the APIKey for Algolia search requests.
 */
public interface ApiKeyProvider {
    R2.b_2 getConfig();
    APIKey getApiKey();
}
