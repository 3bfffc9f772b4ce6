package com.belnotix.connect.game.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ads.game.PrefStore;

import com.belnotix.connect.game.app.R;
import com.belnotix.connect.game.app.databinding.ActivityMainBinding;

/**
 * Home screen: the balance, and the ways to the packs, the invite screen and the wallet.
 */
public class MainActivity extends AppCompatActivity {

    public static final String TAG = "MainActivity";
    public ActivityMainBinding binding;
    public PrefStore storeuserData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        storeuserData = new PrefStore(MainActivity.this);

        binding.btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SelectPackActivity.class));
            }
        });

        binding.btnInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, InviteActivity.class));
            }
        });

        binding.llCoins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the other screens: the wallet opens only when IS_OPEN_WALLET is 1.
                if (storeuserData.getInt("IS_OPEN_WALLET") == 1) {
                    startActivity(new Intent(MainActivity.this, WalletActivity.class));
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so the balance is current when the user comes back.
        binding.txtCoin.setText("" + storeuserData.getInt("USER_BALANCE"));
    }
}
