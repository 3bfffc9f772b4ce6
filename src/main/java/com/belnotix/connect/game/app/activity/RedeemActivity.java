/*
 * Lets the user ask to cash out coins through one of three payout methods. onCreate reads the
 * minimum redeem amount and the cached balance from PrefStore, builds three method tabs and starts
 * a banner ad. The tab listener writes paymentMethod, which the redeem button and callRedeemApi
 * read. The button checks the amount and payout detail and then sends them with the stored token.
 * On success the returned token is saved, getBalanceApi refreshes the balance and token, and a
 * dialog whose OK closes the screen is shown.
 */
package com.belnotix.connect.game.app.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ads.game.AppConstants;
import app.ads.game.ApiClient;
import app.ads.game.BannerAdManager;
import app.ads.game.PrefStore;

import com.belnotix.connect.game.app.R;
import com.belnotix.connect.game.app.databinding.ActivityRedeemBinding;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.wang.avi.CustomLoader;

import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RedeemActivity extends AppCompatActivity
{
    public static final String TAG = "RedeemActivity";
    public ActivityRedeemBinding binding;
    public PrefStore storeuserData;
    public CustomLoader customLoader;
    public AdView adView;

    /**
     * Both values are read once in onCreate. getBalanceApi later writes the balance label and
     * PrefStore directly and leaves these fields unchanged.
     */
    public int min_redeem_amount;
    public int current_balance;

    /**
     * Indexed by tab position in setUpTabIcon, so entry i is the icon of tab i. It needs at least
     * as many entries as there are tabs, which is three.
     */
    public int[] tab_icon = {R.drawable.paytm, R.drawable.paypal, R.drawable.bitcoin};

    /**
     * Starts as "paytm" to match tab 0, which is already selected before the tab listener is
     * attached, so no callback sets it at start.
     */
    public String paymentMethod = "paytm";
    /**
     * Written only by getBalanceApi. callRedeemApi reads the token into a local variable of the
     * same name instead.
     */
    public String token;

    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_redeem);
        // PrefStore must exist before the two getInt reads below, which depend on it.
        storeuserData = new PrefStore(this);
        customLoader = new CustomLoader(this, false);
        min_redeem_amount = storeuserData.getInt("MIN_REDEEM_AMOUNT");
        current_balance = storeuserData.getInt("USER_BALANCE");

        binding.txtMinRedeemAmount.setText("Minimum redeem " + storeuserData.getInt(
                "MIN_REDEEM_AMOUNT") + " coins");

        binding.back.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View view)
            {
                onBackPressed();
            }
        });

        // Checks run in this order: amount not empty, amount at least the minimum, payout detail
        // not empty, and only then the network call. With a minimum of 500, "499.5" fails the
        // second check and opens a dialog with status "0", while "500" passes it.
        binding.btnRedeem.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View view)
            {
                // the amount must be checked before it is parsed
                if ( binding.edtAmount.getText().toString().isEmpty() )
                {
                    Toast.makeText(RedeemActivity.this, "Please enter amount", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The text is parsed as a double, so decimal input is accepted and compared
                // against the int minimum widened to double. The raw string, not the parsed
                // number, is what reaches the API.
                if(Double.parseDouble(binding.edtAmount.getText().toString())
                        >= min_redeem_amount )
                {
                    if (binding.edtDetail.getText()
                            .toString()
                            .isEmpty())
                    {
                        // The prompt follows the current paymentMethod. For any other value no
                        // toast is shown and nothing happens.
                        if (paymentMethod.equals("paytm"))
                        {
                            Toast.makeText(RedeemActivity.this,
                                    "Please enter paytm mobile number",
                                    Toast.LENGTH_SHORT).show();
                        }
                        else if (paymentMethod.equals("paypal"))
                        {
                            Toast.makeText(RedeemActivity.this,
                                    "Please enter payapl wallet address",
                                    Toast.LENGTH_SHORT).show();
                        }
                        else if (paymentMethod.equals("bitcoin"))
                        {
                            Toast.makeText(RedeemActivity.this,
                                    "Please enter bitcoin wallet address",
                                    Toast.LENGTH_SHORT).show();
                        }
                    } else if ( binding.edtAmount.getText().toString().isEmpty() ) {
                        Toast.makeText(RedeemActivity.this, "Please enter amount", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        // Detail and amount go out exactly as typed, along with the paymentMethod
                        // chosen by the tabs.
                        callRedeemApi(binding.edtDetail.getText().toString(), binding.edtAmount.getText().toString());
                    }
                }
                else
                {
                        // Status "0" makes the dialog's OK only dismiss it, so the user stays on
                        // the form.
                        redeemCompleteDialog("Min redeem is " +
                                        storeuserData.getInt("MIN_REDEEM_AMOUNT") + " Coins",
                                "0");
                }//else
            }//onClick
        });

        // All three tabs must exist before setUpTabIcon, which loops up to getTabCount.
        binding.redeemTab.addTab(binding.redeemTab.newTab());
        binding.redeemTab.addTab(binding.redeemTab.newTab());
        binding.redeemTab.addTab(binding.redeemTab.newTab());

        setUpTabIcon();

        binding.redeemTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override public void onTabUnselected(TabLayout.Tab tab)
            {

            }

            @Override public void onTabReselected(TabLayout.Tab tab)
            {

            }

            // Values 0, 1 and 2 from tab.getPosition() pair with paytm, paypal and bitcoin, the same order
            // as tab_icon. Any other value leaves the hint, input type and method as they were.
            // Paytm gets a numeric keyboard and the wallet ids get free text.
            @Override public void onTabSelected(TabLayout.Tab tab)
            {
                if ( tab.getPosition() == 0 ) {
                    binding.edtDetail.setHint("Enter your paymt number");
                    binding.edtDetail.setInputType(InputType.TYPE_CLASS_NUMBER);
                    paymentMethod = "paytm";

                } else if ( tab.getPosition() == 1 ) {
                    binding.edtDetail.setHint("Enter your paypal wallet id");
                    binding.edtDetail.setInputType(InputType.TYPE_CLASS_TEXT);
                    paymentMethod = "paypal";
                } else if ( tab.getPosition() == 2 ) {
                    binding.edtDetail.setHint("Enter your bitcoin wallet id");
                    binding.edtDetail.setInputType(InputType.TYPE_CLASS_TEXT);
                    paymentMethod = "bitcoin";
                }
            }
        });

        showFbBannerAds();
    }//onCreate

    @Override public void onDestroy()
    {
        super.onDestroy();
        // adView is created by showFbBannerAds during onCreate.
        adView.destroy();
    }//onDestroy

    @Override public void onResume()
    {
        super.onResume();
        // Concatenating with "" turns the int into a String. Calling setText with a bare int would
        // treat it as a resource id.
        binding.currentWalletBalance.setText(""+current_balance);
    }

    /**
     * Shows the loader and reads TOKEN from PrefStore on each call, so the token from the latest
     * response is sent. Retrofit runs the request asynchronously and calls back on the main
     * thread, where the loader is dismissed first.
     */
    private void callRedeemApi(String paymentno, String amount)
    {
        customLoader.show();
        String token = storeuserData.getString("TOKEN");
        ApiClient.getInstance()
                .makeRedeem(token, paymentno,amount,paymentMethod)
                .enqueue(new Callback<ResponseBody>()
        {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
            {
                customLoader.dismiss();
                // Retrofit gives a null body for non-2xx replies. The loader is already gone and
                // the user gets no message.
                if (response.body() == null)
                {
                    return;
                }
                try
                {
                    // The body is Base64 text and is decoded before JSON parsing. A missing
                    // "status", "data", "token" or "error" key throws JSONException and lands in
                    // the catch, which tells the user with a toast.
                    String decoded = AppConstants.decodeBase64(response.body().string());
                    JSONObject jsonobject = new JSONObject(decoded);
                    String status = jsonobject.getString("status");
                    // Status is compared as the string "1". Any other value is treated as a
                    // refusal and shown through the "error" message.
                    if (status.equals("1"))
                    {
                        JSONObject data = jsonobject.getJSONObject("data");
                        String respToken = data.getString("token");
                        // The new token must be stored before getBalanceApi, which reads TOKEN
                        // from PrefStore for its own request.
                        storeuserData.put("TOKEN", respToken);

                        storeuserData.put("IS_MAKE_REDEEM_REQ",true);
                        // Runs alongside the dialog below and shows the loader again while the
                        // balance request is in flight.
                        getBalanceApi();

                        // On success the server's message still comes from the "error" key. Status
                        // "1" makes OK close the screen.
                        redeemCompleteDialog(jsonobject.getString("error"),
                                "1");
                    }
                    else
                    {
                        redeemCompleteDialog(
                                jsonobject.getString("error"), "0");
                    }
                }
                catch (IOException e)
                {
                    // IOException comes from reading the body. Unlike the JSON case, no toast is
                    // shown.
                    e.printStackTrace();
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                    Toast.makeText(RedeemActivity.this, "Error Try Again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t)
            {
                // A transport failure only hides the loader, and the form stays as it was.
                customLoader.dismiss();
            }
        });
    }//callRedeemApi

    /**
     * Inflates one customtab view per tab and sets its icon from tab_icon at the same index.
     * getTabAt(i) is non-null here because i stays below getTabCount.
     */
    private void setUpTabIcon()
    {

        for (int i = 0; i < binding.redeemTab.getTabCount(); i++)
        {
            View view = LayoutInflater.from(this).inflate(R.layout.customtab, null);
            ImageView tab_icon_imageview = view.findViewById(R.id.tab_icon);

            tab_icon_imageview.setImageDrawable(getResources().getDrawable(tab_icon[i]));

            binding.redeemTab.getTabAt(i).setCustomView(view);
        }
    } // set up tab icons

    /**
     * The status string decides what OK does: "1" dismisses the dialog and then leaves the screen
     * through onBackPressed, while any other value only dismisses it.
     */
    public void redeemCompleteDialog(String msg, String status)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Cash connect");
        builder.setMessage(msg);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int whichButton)
            {
                dialog.dismiss();
                if (status.equals("1"))
                {
                    onBackPressed();
                }
            }
        });
        builder.show();
    }

    private void showFbBannerAds()
    {
        // The placement id comes from the fb_banner string resource, and the banner is 50dp tall.
        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        binding.adView.addView(adView);

        AdListener adListener = new AdListener()
        {
            @Override
            public void onError(Ad ad, AdError adError)
            {
                // When the banner fails, the same container is handed to BannerAdManager to load
                // another banner.
                BannerAdManager bannerAdManager = new BannerAdManager();
                bannerAdManager.loadBanner(RedeemActivity.this, binding.adView);
            }

            @Override
            public void onAdLoaded(Ad ad)
            {
                bannerImpressionCount();
            }

            @Override public void onAdClicked(Ad ad)
            {

            }

            @Override public void onLoggingImpression(Ad ad)
            {

            }
        };

        // The listener reaches loadAd in the built load config.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
    }//showFbBannerAds

    /**
     * Each counter is read, increased by one and written back. For example, a stored 4 becomes 5
     * under both BANNER_IMPRESSION and BANNER_INSTALL_IMPRESSION_COUNT.
     */
    private void bannerImpressionCount()
    {
        storeuserData.put("BANNER_IMPRESSION", storeuserData.getInt("BANNER_IMPRESSION") + 1);

        storeuserData.put("BANNER_INSTALL_IMPRESSION_COUNT", storeuserData.getInt("BANNER_INSTALL_IMPRESSION_COUNT") + 1);

    }//bannerImpressionCount

    /**
     * Fetches the balance with the token just saved by callRedeemApi. On status "1" it updates the
     * label and stores the new token and USER_BALANCE, which SelectPackActivity shows on resume.
     */
    private void getBalanceApi()
    {
        customLoader.show();
        token = storeuserData.getString("TOKEN");
        ApiClient.getInstance().getBalance(token).enqueue(new Callback<ResponseBody>()
        {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
            {
                customLoader.dismiss();
                try
                {
                    // Non-2xx replies and a null body are skipped without any message.
                    if (response.isSuccessful())
                    {
                        if (response.body() != null)
                        {
                            String decoded = AppConstants.decodeBase64(response.body().string());
                            JSONObject jsonobject = new JSONObject(decoded);
                            String status = jsonobject.getString("status");
                            if (status.equals("1"))
                            {
                                JSONObject data = jsonobject.getJSONObject("data");
                                int respBalance = data.getInt("balance");
                                binding.currentWalletBalance.setText("" + respBalance);
                                String respToken = data.getString("token");
                                storeuserData.put("TOKEN", respToken);
                                storeuserData.put("USER_BALANCE", respBalance);
                            }
                            else
                            {
                                // A refusal shows the server's "error" text. The stored balance
                                // and token stay unchanged.
                                Toast.makeText(RedeemActivity.this,
                                        "" + jsonobject.getString("error"),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t)
            {
                customLoader.dismiss();
            }
        });
    }//getBalanceApi
}//end class
