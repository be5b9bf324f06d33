/*
 * Copies a set of product details into a list.
 */
package app.billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class ProductList {
    public final ArrayList products;

    /**
     * The order follows the HashSet's iteration order, so it is not stable, and the stored list is
     * a fresh mutable copy, not the unmodifiable view.
     */
    public ProductList(HashSet productDetails) {
        List readonlyProducts =
                Collections.unmodifiableList(new ArrayList<>(productDetails));
        products = new ArrayList<>(readonlyProducts);
    }
}
