package app.tasks

import app.ads2.AdmobRewardedInterstitialAdViewModel
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * The user watched the rewarded ad to its end. Its "cria" confirmation travels with the ad
 * (server-side verification data), so from now on the view model attaches it no more.
 */
class RewardCallback(private val viewModel: AdmobRewardedInterstitialAdViewModel, private val kind: Int) :
    OnUserEarnedRewardListener {
    /**
     * kind and the reward's amount and type are not read.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        // Setting showing is the only effect of earning the reward.
        viewModel.showing = true
    }
}
