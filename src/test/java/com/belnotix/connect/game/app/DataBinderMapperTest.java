/*
 * Checks the generated data-binding mapper. Every layout tag it lists must inflate to the matching
 * binding class and map back to its layout id, and getDataBinder must refuse views whose tag names
 * another layout or no layout.
 */
package com.belnotix.connect.game.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnotix.connect.game.app.databinding.ActivityWalletBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    /**
     * Layouts are inflated under the app theme so that themed attributes in them resolve.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void eachLayoutGetsItsBindingWithItsViews() {
        for (String tag : DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.keySet()) {
            int layout = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.get(tag);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
            // Tag "layout/activity_wallet_0" loses the "layout/" prefix and the two-character "_0"
            // suffix, leaving "activity_wallet". Dropping each underscore gives "activitywallet",
            // and with "bindingimpl" added this must equal the lower-cased
            // ActivityWalletBindingImpl.
            String name = tag.substring("layout/".length(), tag.length() - 2);
            String expected = name.replaceAll("_(.)", "$1") + "bindingimpl";
            assertEquals(expected, binding.getClass().getSimpleName().toLowerCase());
            assertEquals(layout, new DataBinderMapperImpl().getLayoutId(tag));
        }
        ActivityWalletBinding wallet = DataBindingUtil.inflate(inflater, R.layout.activity_wallet, null, false);
        assertNotNull(wallet.btnRedeem);
        assertNotNull(wallet.recRedeemHistory);
    }

    @Test
    public void refusesAViewWhoseTagDoesNotMatch() {
        View view = inflater.inflate(R.layout.activity_wallet, null);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        try {
            // A wallet view is requested as the levels layout; the message must quote the tag it
            // received.
            mapper.getDataBinder(null, view, R.layout.activity_levels);
            fail("a wallet view was bound as the levels screen");
        } catch (IllegalArgumentException expected) {
            assertEquals("The tag for activity_levels is invalid. Received: layout/activity_wallet_0", expected.getMessage());
        }
        view.setTag(null);
        try {
            mapper.getDataBinder(null, view, R.layout.activity_wallet);
            fail("a view without a tag was bound");
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
        // For a layout the mapper does not handle, it returns null, even though the view has no
        // tag.
        assertNull(mapper.getDataBinder(null, view, R.layout.customtab));
    }
}
