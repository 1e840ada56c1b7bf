package unnamed;

import android.view.View;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.dornenex.yanju.app.profile.databinding.FragmentAccountBinding;

import java.text.DateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Binds the account screen's observed state, picked by kind: kind 0 the signed-in account
 * (ProfileState, null when signed out: the account views are hidden), kind 1 the pro state
 * (ProStateEntity: the pro row is selected while pro and shows the expiry date).
 */
public final class AccountStateBinder extends Lambda implements Function1 {
    public final FragmentAccountBinding binding;
    public final Context context;
    public final int kind;

    public AccountStateBinder(FragmentAccountBinding binding, Context context, int kind) {
        super(1);
        this.binding = binding;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 0) {
            bindProfile((ProfileState) value);
        } else {
            bindProState((ProStateEntity) value);
        }
        return Unit.INSTANCE;
    }

    private void bindProfile(ProfileState profile) {
        FragmentAccountBinding binding = this.binding;
        if (profile == null) {
            binding.accountGroup.setVisibility(View.GONE);
            binding.nicknameView.setText(null);
            binding.loginHintView.setText(null);
            Glide.with(binding.avatarImage).clear(binding.avatarImage);
            return;
        }
        binding.accountGroup.setVisibility(View.VISIBLE);
        binding.nicknameView.setText(profile.nickname);
        // The account's id at the platform it signed in with.
        binding.loginHintView.setText(profile.openId);
        Glide.with(binding.avatarImage).load(profile.avatarUrl).apply(GlideOptions.defaultOptions()).into(binding.avatarImage);
    }

    private void bindProState(ProStateEntity state) {
        boolean pro = state != null && state.isPro;
        this.binding.versionView.setSelected(pro);
        // A pro state without end (Instant.MAX, see ProStateConverter) has no date to show.
        if (pro && state.expireTime != null && !java.time.Instant.MAX.equals(state.expireTime)) {
            this.binding.versionView.setText(DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date.from(state.expireTime)));
        } else {
            this.binding.versionView.setText(null);
        }
    }
}
