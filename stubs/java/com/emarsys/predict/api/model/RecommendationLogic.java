// Stand-in for the Emarsys Predict recommendation logic (not served here): the logic name and the
// product, category or term it works on.
package com.emarsys.predict.api.model;

public final class RecommendationLogic {
    private final String logicName;
    private final String data;

    private RecommendationLogic(String logicName, String data) {
        this.logicName = logicName;
        this.data = data == null ? "" : data;
    }

    public static RecommendationLogic personal() {
        return new RecommendationLogic("PERSONAL", null);
    }

    public static RecommendationLogic popular(String category) {
        return new RecommendationLogic("POPULAR", category);
    }

    public static RecommendationLogic alsoBought(String itemId) {
        return new RecommendationLogic("ALSO_BOUGHT", itemId);
    }

    public static RecommendationLogic related(String itemId) {
        return new RecommendationLogic("RELATED", itemId);
    }

    public static RecommendationLogic category(String categoryPath) {
        return new RecommendationLogic("CATEGORY", categoryPath);
    }

    public static RecommendationLogic cart() {
        return new RecommendationLogic("CART", null);
    }

    public String getLogicName() {
        return logicName;
    }

    public String getData() {
        return data;
    }
}
