/*
 * Runs the home screen and holds the static ad helpers that the other screens call. Each public
 * show method draws one entry at random from Constants.networks and hands off to the matching
 * Audience Network, Unity Ads, Appodeal or AdMob helper. That helper either loads an ad into a
 * given RelativeLayout or shows an interstitial around the launch of a given Intent. The ad unit
 * ids and the network list are static Constants fields that the helpers read at call time.
 * onCreate initializes each SDK, wires the start, rate and share buttons and fills two ad
 * containers. The back key also passes through an interstitial.
 */
package com.daltedex.pacifygame.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;
import com.daltedex.pacifygame.R;
import com.daltedex.pacifygame.utils.Tools;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class MainActivity extends AppCompatActivity {

    /**
     * Adds an Audience Network banner, 50 dp high, to the container and then loads it. The view is
     * already attached, so it fills in once the load completes. Children already in the container
     * are kept.
     */
    private static void showFacebookBannerAd(final Context context, final RelativeLayout adContainer) {
        AdView adView = new AdView(context, Constants.facebookBannerId, AdSize.BANNER_HEIGHT_50);
        adContainer.addView(adView);
        adView.loadAd();
    }

    /**
     * Starts the destination first and then asks Appodeal to show its interstitial on the activity
     * resolved from the context, so the screen change never waits on the ad.
     */
    private static void showAppodealInterstitial(Context context, Intent intent) {
        context.startActivity(intent);
        Appodeal.show(Tools.getActivity(context), Appodeal.INTERSTITIAL);
    }

    /**
     * Clears the container so only the Appodeal medium rectangle view remains, then asks Appodeal
     * to show an MREC into that view.
     */
    private static void showAppodealNativeAd(Context context, RelativeLayout adContainer) {
        adContainer.removeAllViews();
        adContainer.addView(Appodeal.getMrecView(Tools.getActivity(context)));
        Appodeal.show(Tools.getActivity(context), Appodeal.MREC);
    }

    /**
     * Unlike the MREC path, this does not clear the container first. The Appodeal banner view is
     * appended, and Appodeal is asked to show a banner into it.
     */
    private static void showAppodealBannerAd(Context context, RelativeLayout adContainer) {
        adContainer.addView(Appodeal.getBannerView(Tools.getActivity(context)));
        Appodeal.show(Tools.getActivity(context), Appodeal.BANNER_VIEW);
    }

    /**
     * Starts the destination, then shows the "video" placement only if Unity reports it ready.
     * Otherwise the user lands on the new screen with no ad.
     */
    private static void showUnityInterstitial(Context context, Intent intent) {
        context.startActivity(intent);
        if (UnityAds.isReady("video")) {
            UnityAds.show(Tools.getActivity(context), "video");
        }
    }

    /**
     * Serves both the banner slot and the native slot for Unity. A 320 by 50 banner starts
     * loading, then the container is cleared and the banner is added, so loading can finish after
     * the view is attached.
     */
    private static void showUnityBannerAd(Context context, RelativeLayout adContainer) {
        BannerView bannerView = new BannerView(Tools.getActivity(context), "codBanner", new UnityBannerSize(320, 50));
        bannerView.load();
        adContainer.removeAllViews();
        adContainer.addView(bannerView);
    }

    // Picks a random network from the server-provided list; unknown values just open the intent.
    public static void showInterstitial(Context context, Intent intent) {
        // Math.random() returns a value in [0, 1), so scaling it by the list length and flooring
        // gives an index from 0 to length minus 1. With three entries and a draw of 0.72, 0.72
        // times 3 is 2.16, which floors to index 2. optInt falls back to 0 for a non-numeric
        // entry. A list that holds one network's code twice and another's once gives the first
        // network two chances in three.
        switch (Constants.networks.optInt((int) Math.floor(Math.random() * Constants.networks.length()))) {
            case Constants.FACEBOOK: showFacebookInterstitial(context, intent); break;
            case Constants.UNITY: showUnityInterstitial(context, intent); break;
            case Constants.APPODEAL: showAppodealInterstitial(context, intent); break;
            case Constants.ADMOB: showAdMobInterstitial(context, intent); break;
            default: context.startActivity(intent); break;
        }
    }

    /**
     * Shows a non-cancelable progress dialog, loads an Audience Network interstitial and shows it
     * as soon as it loads. The destination starts only in onError or onInterstitialDismissed, so
     * the user moves on only after the ad closes or fails. The dialog stays up behind the ad and
     * is dismissed in either of those callbacks.
     */
    private static void showFacebookInterstitial(final Context context, final Intent intent) {
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Page Loading Please Wait...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        final InterstitialAd interstitialAd = new InterstitialAd(context, Constants.facebookInterstitialId);
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(new InterstitialAdListener() {
                            @Override
                            public void onError(Ad ad, AdError error) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                context.startActivity(intent);
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                // Shows the ad only if the SDK also reports it as loaded.
                                if (interstitialAd.isAdLoaded()) {
                                    interstitialAd.show();
                                }
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                context.startActivity(intent);
                            }

                            // Click, display and impression events need no action, since
                            // navigation is driven by dismissal or error.
                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        })
                        .build());
    }

    /**
     * Same flow as the Audience Network interstitial, but with AdMob: the dialog goes up, the ad
     * is shown on load, and the destination starts on close or on load failure. The listener is
     * attached before loadAd so that no load callback is missed. The method is package-visible, so
     * classes in this package can call it directly.
     */
    static void showAdMobInterstitial(final Context context, final Intent intent) {
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Page Loading Please Wait...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        final com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
        interstitialAd.setAdUnitId(Constants.adMobInterstitialId);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdClosed() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                context.startActivity(intent);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                context.startActivity(intent);
            }
        });
        // The request carries the consent-based extras built by buildAdRequest.
        interstitialAd.loadAd(buildAdRequest(context));
    }

    // Requests non-personalized ads when the user has not consented to personalization.
    private static AdRequest buildAdRequest(final Context context) {
        // Every status other than NON_PERSONALIZED, including an unknown one, gets a plain
        // request.
        if (ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            // The AdMob adapter reads the "npa" extra, and a value of "1" marks the request as
            // non-personalized.
            extras.putString("npa", "1");
            return new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        } else {
            return new AdRequest.Builder().build();
        }
    }

    /**
     * Fills a larger ad slot. Unlike showInterstitial, there is no default branch, so an unmatched
     * entry leaves the container untouched. Unity has no native format here and uses its banner,
     * and AdMob uses a medium rectangle.
     */
    public static void showNativeAd(RelativeLayout adContainer) {
        switch (Constants.networks.optInt((int) Math.floor(Math.random() * Constants.networks.length()))) {
            case Constants.FACEBOOK: showFacebookNativeAd(adContainer.getContext(), adContainer); break;
            case Constants.UNITY: showUnityBannerAd(adContainer.getContext(), adContainer); break;
            case Constants.APPODEAL: showAppodealNativeAd(adContainer.getContext(), adContainer); break;
            case Constants.ADMOB: showAdMobMediumRectangleAd(adContainer.getContext(), adContainer); break;
        }
    }

    /**
     * Renders the loaded Audience Network native ad with the SDK's stock template, replacing
     * whatever the container held. A load error leaves the container as it was.
     */
    private static void showFacebookNativeAd(final Context context, final RelativeLayout adContainer) {
        final NativeAd nativeAd = new NativeAd(context, Constants.facebookNativeId);
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(new NativeAdListener() {
                            @Override
                            public void onMediaDownloaded(Ad ad) {

                            }

                            @Override
                            public void onError(Ad ad, AdError error) {

                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                View view = NativeAdView.render(context, nativeAd);
                                adContainer.removeAllViews();
                                // Full width with a fixed height of 600.
                                // RelativeLayout.LayoutParams takes pixels, not dp, so the height
                                // on screen varies with display density.
                                adContainer.addView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        })
                        .build());
    }

    /**
     * SMART_BANNER lets the banner width follow the screen. The view is added after loadAd is
     * called, and existing children stay in the container.
     */
    static void showAdMobBannerAd(final Context context, final RelativeLayout adContainer) {
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(context);
        adView.setAdUnitId(Constants.adMobBannerId);
        adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        adView.loadAd(buildAdRequest(context));
        adContainer.addView(adView);
    }

    /**
     * MEDIUM_RECTANGLE is the fixed 300 by 250 dp size. AdMob uses it in the native slot.
     */
    static void showAdMobMediumRectangleAd(final Context context, final RelativeLayout adContainer) {
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(context);
        adView.setAdUnitId(Constants.adMobMediumRectangleId);
        adView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
        adView.loadAd(buildAdRequest(context));
        adContainer.addView(adView);
    }

    /**
     * Draws a network the same way as showInterstitial and loads a plain banner. An unmatched
     * entry shows nothing.
     */
    public static void showBannerAd(RelativeLayout adContainer) {
        switch (Constants.networks.optInt((int) Math.floor(Math.random() * Constants.networks.length()))) {
            case Constants.FACEBOOK: showFacebookBannerAd(adContainer.getContext(), adContainer); break;
            case Constants.UNITY: showUnityBannerAd(adContainer.getContext(), adContainer); break;
            case Constants.APPODEAL: showAppodealBannerAd(adContainer.getContext(), adContainer); break;
            case Constants.ADMOB: showAdMobBannerAd(adContainer.getContext(), adContainer); break;
        }
    }

    /**
     * Uses the same random draw as the other slots. Only Facebook has a native banner here, and
     * the other networks fall back to their ordinary banners.
     */
    public static void showNativeBannerAd(RelativeLayout adContainer) {
        switch (Constants.networks.optInt((int) Math.floor(Math.random() * Constants.networks.length()))) {
            case Constants.FACEBOOK: showFacebookNativeBannerAd(adContainer.getContext(), adContainer); break;
            case Constants.UNITY: showUnityBannerAd(adContainer.getContext(), adContainer); break;
            case Constants.APPODEAL: showAppodealBannerAd(adContainer.getContext(), adContainer); break;
            case Constants.ADMOB: showAdMobBannerAd(adContainer.getContext(), adContainer); break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Consent is refreshed before any SDK is initialized, and only when both a publisher id
        // and a policy URL are present. Audience Network and AdMob always initialize. Unity and
        // Appodeal initialize only with a non-empty key, because their ids come from the server
        // config filled in by SplashActivity.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        TextView start = findViewById(R.id.start);
        TextView rate = findViewById(R.id.rate);
        TextView share = findViewById(R.id.share);
        String policyUrl = getString(R.string.privacy_policy_url);
        if (!Constants.adMobPublisherId.isEmpty() && !policyUrl.isEmpty()) {
            GDPR.updateConsentStatus(this, Constants.adMobPublisherId, policyUrl);
        }
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this);
        if (!Constants.unityAppId.isEmpty()) {
            UnityAds.initialize(this, Constants.unityAppId);
        }
        if (!Constants.appodealAppKey.isEmpty()) {
            // Appodeal is set up for exactly the three formats this class shows: interstitial,
            // banner view and MREC.
            Appodeal.initialize(this, Constants.appodealAppKey, Appodeal.INTERSTITIAL | Appodeal.BANNER_VIEW | Appodeal.MREC, true);
        }
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The support screen opens through an interstitial, so on the Audience Network or
                // AdMob path it waits for the ad to close or fail.
                showInterstitial(MainActivity.this, new Intent(MainActivity.this, SupportActivity.class));
            }
        });
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens this package's store listing. Any exception, such as no app handling the
                // view intent, becomes a toast instead of a crash.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                } catch (Exception e) {
                    Toast.makeText(MainActivity.this, getString(R.string.no_browser_found), Toast.LENGTH_LONG).show();
                }
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fromHtml strips any markup from the app name, so the shared text is plain.
                String desc = Html.fromHtml(MainActivity.this.getResources().getString(R.string.app_name)).toString();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, desc + "\n\nDownload now:\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                intent.setType("text/plain");
                startActivity(intent);
            }
        });
        // Each container gets its own random draw, so the two slots may show ads from different
        // networks.
        showNativeAd(findViewById(R.id.native_ad_container));
        showNativeBannerAd(findViewById(R.id.native_banner_ad_container));
    }

    @Override
    public void onBackPressed() {
        // Back does not finish this activity. It runs an interstitial and then opens the exit
        // screen. NO_HISTORY keeps that screen out of the back stack, and NO_ANIMATION skips the
        // transition.
        showInterstitial(this, new Intent(this, ExitActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
    }

    /**
     * Renders the Audience Network native banner with the 100 dp high template and adds it to the
     * container. Errors are ignored, so the slot stays as it was.
     */
    private static void showFacebookNativeBannerAd(final Context context, final RelativeLayout adContainer) {
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(context, Constants.facebookNativeBannerId);
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(new NativeAdListener() {
                            @Override
                            public void onMediaDownloaded(Ad ad) {

                            }

                            @Override
                            public void onError(Ad ad, AdError error) {

                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                View view = NativeBannerAdView.render(context, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
                                adContainer.addView(view);
                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        })
                        .build());
    }

}
