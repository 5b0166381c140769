/*
 * Model with no fields; toString always returns "Category{}".
 */
package com.veltevia.ottandroidbuildvariant.search_results.model.content;

public class Category {

    @Override
    public String toString() {
        return
                "Category{" +
                        "}";
    }
}
