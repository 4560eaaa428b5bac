/*
 * Combines three interfaces and adds a lookup of a D2.c_2 by IndexName.
 */
package search;

import E2.c_2;
import E2.d_2;

import J2.b_2;

import com.algolia.search.model.IndexName;

public interface SearchApi extends b_2, c_2, d_2 {
    D2.c_2 getIndex(IndexName indexName);
}
