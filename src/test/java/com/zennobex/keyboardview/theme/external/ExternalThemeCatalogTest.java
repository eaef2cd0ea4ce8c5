/*
 * Checks that ExternalThemeCatalog is a singleton whose getItems returns the same live list on
 * each call, so an item added through one reference is seen through another.
 */
package com.zennobex.keyboardview.theme.external;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ExternalThemeCatalogTest {
    @Test
    public void servesTheItemsItHolds() {
        ExternalThemeCatalog catalog = ExternalThemeCatalog.getInstance();
        ExternalThemeItem item = new ExternalThemeItem();
        catalog.getItems(null).add(item);
        assertSame(catalog.getItems(null), ExternalThemeCatalog.getInstance().getItems(null));
        assertTrue(catalog.getItems(null).contains(item));
    }
}
