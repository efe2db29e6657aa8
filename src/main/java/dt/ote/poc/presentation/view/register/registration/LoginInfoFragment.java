/*
 * Fragment for the fragment_login_info layout. When its view is created, it looks up the layout's
 * child views by id and requires the four question and answer text views. It keeps the close
 * button and both answer views in a LoginInfoBinding. It then attaches a click listener to the
 * close button when one exists and runs a text setup helper on each answer view. getTitle returns
 * a checked string resource, and fixed flags turn swiping and keep-screen-on off and home-as-up
 * on. viewCache is created in the constructor and emptied when the view is destroyed.
 */
package dt.ote.poc.presentation.view.register.registration;

import a2.ResourceHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseFragment2;
import com.google.android.material.button.MaterialButton;

import gr.dorvovik.cosmotetv.android.R;

import java.util.LinkedHashMap;

import ng.ViewIds;

import p2.ViewFinder;

import views.ViewUtils;
import we.LoginInfoBinding;

import x9.ActionListener;

import yl.ObfuscationHelper;

public final class LoginInfoFragment extends BaseFragment2 {
    public static final int ZERO;
    /**
     * Created empty by the constructor and cleared by the two cache methods; nothing in this class
     * puts entries into it.
     */
    public LinkedHashMap viewCache;

    static {
        ZERO = 0;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // key and view go to ResourceHelper.guard, whose result decides below whether the
        // superclass's onViewCreated is called.
        int seed = ObfuscationHelper.seed();
        String key = seed * 3 % seed != 0 ? ObfuscationHelper.shuffle(120, "") : "";
        String flagText = "";
        int guard = ResourceHelper.guard(key, 157, view, "");
        String emptyText = "";
        int step;
        String number;
        // A nonzero guard sets step to 6 and skips the super call; a zero guard calls super and
        // sets step to 4.
        if (guard != 0) {
            step = 6;
            number = "";
        } else {
            super.onViewCreated(view, savedInstanceState);
            step = 4;
            number = "";
        }
        int counter = 0;
        // Either of those values is nonzero, so the view goes through ViewFinder.checkParameter
        // and step goes back to 0.
        if (step != 0) {
            ViewFinder.checkParameter(view, ViewIds.ROOT);
            step = 0;
            number = "";
        } else {
            step += 15;
        }
        int parsed = Integer.parseInt(number);
        TextView answerView = null;
        int offset = 5;
        int base = 1;
        LoginInfoBinding binding;
        // Binds the layout's views; a missing required view aborts with its resource name.
        bind: {
            // Each lookup below picks its id from the running stage counter: a nonzero counter
            // gives the real id, and zero gives the placeholder 1. For example, after the scrim
            // lookup stage is 12, so panelId becomes R.id.bgPanel and stage resets to 0. The panel
            // lookup then adds 8, which in turn selects R.id.btnClose.
            if (parsed == 0) {
                int parsedInner = Integer.parseInt("");
                String innerText = "";
                int stage;
                String stageText;
                if (parsedInner != 0) {
                    stage = 4;
                    stageText = "";
                } else {
                    ViewFinder.findChildView(view, R.id.bgBottomScrim);
                    stage = 12;
                    stageText = "";
                }
                int panelId;
                if (stage != 0) {
                    panelId = R.id.bgPanel;
                    stageText = "";
                    stage = 0;
                } else {
                    stage += 9;
                    panelId = 1;
                }
                if (Integer.parseInt(stageText) != 0) {
                    stage += 8;
                } else {
                    ViewFinder.findChildView(view, panelId);
                    stage += 8;
                    stageText = "";
                }
                int closeId;
                int stage2;
                if (stage != 0) {
                    closeId = R.id.btnClose;
                    stageText = "";
                    stage2 = 0;
                } else {
                    stage2 = stage + 14;
                    closeId = 1;
                }
                View closeView;
                if (Integer.parseInt(stageText) != 0) {
                    stage2 += 10;
                    closeView = null;
                } else {
                    closeView = ViewFinder.findChildView(view, closeId);
                    stage2 += 2;
                    stageText = "";
                }
                MaterialButton button;
                int logoId;
                int stage3;
                if (stage2 != 0) {
                    // The close view is cast to MaterialButton without a null check, so a missing
                    // close button is carried as null rather than rejected.
                    button = (MaterialButton) closeView;
                    stageText = "";
                    logoId = R.id.imgLogo;
                    stage3 = 0;
                } else {
                    button = null;
                    stage3 = stage2 + 5;
                    logoId = 1;
                }
                View logoView;
                if (Integer.parseInt(stageText) != 0) {
                    stage3 += 9;
                    logoView = null;
                } else {
                    logoView = ViewFinder.findChildView(view, logoId);
                    stage3 += 4;
                    stageText = "";
                }
                int qrCode1Id;
                int stage4;
                if (stage3 != 0) {
                    // The logo and both QR code views are fetched and cast but neither
                    // null-checked nor kept in the binding.
                    ImageView logo = (ImageView) logoView;
                    qrCode1Id = R.id.imgQrCode1;
                    stageText = "";
                    stage4 = 0;
                } else {
                    stage4 = stage3 + 5;
                    qrCode1Id = 1;
                }
                View qrCode1View;
                if (Integer.parseInt(stageText) != 0) {
                    stage4 += 9;
                    qrCode1View = null;
                    innerText = stageText;
                } else {
                    qrCode1View = ViewFinder.findChildView(view, qrCode1Id);
                    stage4 += 12;
                }
                int qrCode2Id;
                if (stage4 != 0) {
                    ImageView qrCode1 = (ImageView) qrCode1View;
                    innerText = "";
                    qrCode2Id = R.id.imgQrCode2;
                } else {
                    counter = stage4 + 6;
                    qrCode2Id = 1;
                }
                View qrCode2View;
                if (Integer.parseInt(innerText) != 0) {
                    counter += 15;
                    qrCode2View = null;
                } else {
                    qrCode2View = ViewFinder.findChildView(view, qrCode2Id);
                    counter += 8;
                }
                int missingId;
                if (counter != 0) {
                    ImageView qrCode2 = (ImageView) qrCode2View;
                    missingId = R.id.txtAnswer1;
                } else {
                    missingId = 1;
                }
                // missingId is updated before each lookup, so the error below names the first
                // absent view. If txtAnswer2 is missing, for example, the message ends with the
                // resource name of R.id.txtAnswer2.
                TextView answer1 = (TextView) ViewFinder.findChildView(view, missingId);
                if (answer1 != null) {
                    missingId = R.id.txtAnswer2;
                    TextView answer2 = (TextView) ViewFinder.findChildView(view, R.id.txtAnswer2);
                    if (answer2 != null) {
                        missingId = R.id.txtQuestion1;
                        // The question views must be present, but only their presence matters; the
                        // binding stores just the root view, button and two answers.
                        if ((TextView) ViewFinder.findChildView(view, R.id.txtQuestion1) != null) {
                            missingId = R.id.txtQuestion2;
                            if ((TextView) ViewFinder.findChildView(view, R.id.txtQuestion2) != null) {
                                // Leaving the labelled block here skips both the throw and the
                                // null assignment that follow.
                                binding = new LoginInfoBinding(view, button, answer1, answer2);
                                step += 9;
                                break bind;
                            }
                        }
                    }
                }
                // getResourceName returns the fully qualified name of the missing id, and it is
                // appended to the decoded message prefix.
                String resourceName = view.getResources().getResourceName(missingId);
                int messageSeed;
                throw new NullPointerException(ObfuscationHelper.decode((messageSeed = ObfuscationHelper.seed()) * 5 % messageSeed == 0
                        ? "" : ObfuscationHelper.decode("", 6),
                        741).concat(resourceName));
            }
            // This is reached only when parsed is nonzero: no lookups happen and binding stays
            // null.
            step += 12;
            binding = null;
        }
        int checkSeed;
        int checkDivisor;
        LoginInfoBinding checkedBinding;
        if (step != 0) {
            checkSeed = ObfuscationHelper.seed();
            checkDivisor = checkSeed;
            checkedBinding = binding;
        } else {
            checkSeed = 1;
            checkDivisor = 1;
            checkedBinding = null;
        }
        String bindingKey;
        if (checkSeed * 2 % checkDivisor != 0) {
            bindingKey = ObfuscationHelper.decode("xxxxx", 105);
        } else {
            bindingKey = "";
        }
        // The binding goes through the null check before any of its fields is read.
        ViewUtils.checkNotNull(checkedBinding, Integer.parseInt("") == 0 ? ObfuscationHelper.decode(bindingKey, 25) : bindingKey);
        View btnClose = binding.btnClose;
        // btnClose may be null because it was never checked during binding, so the listener is
        // attached only when the button exists.
        if (btnClose != null) {
            // The listener is built from this fragment and the code 25.
            btnClose.setOnClickListener(new ActionListener(this, 25));
        }
        // The answer variable is reused: it starts on txtAnswer1 and is moved to txtAnswer2 after
        // the first answer has been checked and set up.
        TextView answer = binding.txtAnswer1;
        int answerSeed;
        int answerDivisor;
        TextView firstAnswer;
        if (Integer.parseInt("") != 0) {
            answerSeed = 1;
            answerDivisor = 1;
            firstAnswer = null;
        } else {
            answerSeed = ObfuscationHelper.seed();
            firstAnswer = answer;
            answerDivisor = answerSeed;
        }
        String answerKey;
        if (answerSeed * 2 % answerDivisor == 0) {
            answerKey = "";
        } else {
            answerKey = ObfuscationHelper.shuffle(86, "");
        }
        if (Integer.parseInt("") != 0) {
            emptyText = "";
        } else {
            answerKey = ObfuscationHelper.decode(answerKey, 1521);
            offset = 7;
        }
        // offset starts at 5 and may become 7; either nonzero value takes this branch. In that
        // branch txtAnswer1 is checked, set up, and answer then switches to txtAnswer2.
        if (offset != 0) {
            ViewUtils.checkNotNull(firstAnswer, answerKey);
            ObfuscationHelper.setupText(answer);
            answer = binding.txtAnswer2;
        } else {
            flagText = emptyText;
        }
        int secondDivisor;
        if (Integer.parseInt(flagText) != 0) {
            secondDivisor = 1;
        } else {
            base = ObfuscationHelper.seed();
            answerView = answer;
            secondDivisor = base;
        }
        // answerView holds the second answer here, so this check and the setupText call after it
        // apply to txtAnswer2.
        ViewUtils.checkNotNull(answerView, ObfuscationHelper.decode(base * 4 % secondDivisor != 0 ? ObfuscationHelper.decode("", 7) : "", 1715));
        ObfuscationHelper.setupText(answer);
    }

    /**
     * Passes the layout resource to the superclass and starts with an empty view cache.
     */
    public LoginInfoFragment() {
        super(R.layout.fragment_login_info);
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public final boolean isNotFirstTimeLogin() {
        return true;
    }

    public final boolean isSwipeEnabled() {
        return false;
    }

    public final boolean isKeepScreenOn() {
        return false;
    }

    @Override
    public final boolean showsHomeAsUp() {
        return true;
    }

    /**
     * Reads the title from the lg_welcomeScreen_login_information string and runs it through the
     * null check before returning it.
     */
    @Override
    public final String getTitle() {
        int parsed = Integer.parseInt("");
        String title = null;
        int step;
        if (parsed != 0) {
            step = 4;
        } else {
            title = getString(R.string.lg_welcomeScreen_login_information);
            step = 15;
        }
        int seed = 1;
        int factor;
        int divisor;
        if (step != 0) {
            seed = ObfuscationHelper.seed();
            factor = 3;
            divisor = seed;
        } else {
            factor = 1;
            divisor = 1;
        }
        ViewUtils.checkNotNull(title,
                ObfuscationHelper.decode(seed * factor % divisor == 0 ? ""
                : ObfuscationHelper.shuffle(47, ""), 6));
        return title;
    }

    /**
     * Any LoginInfoFragment$IOException thrown while clearing is swallowed.
     */
    @Override
    public final void _$_clearFindViewByIdCache() {
        try {
            viewCache.clear();
        } catch (LoginInfoFragment$IOException e) {}
    }

    /**
     * The superclass teardown runs first. If it throws LoginInfoFragment$IOException, the
     * exception is swallowed and the cache is left uncleared.
     */
    @Override
    public final void onDestroyView() {
        try {
            super.onDestroyView();
            viewCache.clear();
        } catch (LoginInfoFragment$IOException e) {}
    }
}
