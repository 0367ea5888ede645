package callback;

import com.belnetro.regionpay.app.domain.data.TokenRepository;
import com.belnetro.regionpay.app.ui.main.MainViewModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Receives the FCM token requested by MainActivity and stores it. A failed request stores "0000",
 * as MainActivity does when the request cannot start. fcmTokenStatus is true only when a token was
 * already stored and the new one differs from it.
 */
public final class TokenCompleteListener implements OnCompleteListener<String> {
    public final int kind;
    public final MainViewModel viewModel;

    public TokenCompleteListener(int kind, MainViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onComplete(Task<String> task) {
        TokenRepository tokenRepository = this.viewModel.getTokenRepository();
        if (!task.isSuccessful() || task.getResult() == null) {
            tokenRepository.putFcmToken("0000");
            this.viewModel.getFcmTokenStatus().setValue(Boolean.FALSE);
            return;
        }
        String token = task.getResult();
        String storedToken = tokenRepository.getFcmToken();
        tokenRepository.putFcmToken(token);
        this.viewModel.getFcmTokenStatus().setValue(storedToken != null && !storedToken.equals(token));
    }
}
