/*
 * Builds the settings screen by inflating a layout, checking that each required child view exists,
 * and packing the typed ones into a SettingsBinding. It then reads the saved vibration, flash,
 * tone-interval and unlock-mode values from an AdController and shows them in switches, icons and
 * radio buttons. The toggle, radio and click listeners are attached only after that restore. Each
 * listener is built with this activity and a small integer that tells the shared listener class
 * which control it belongs to. A missing child view ends onCreate with a NullPointerException that
 * names the resource.
 */
package com.galnero.phone.by.clap.lostphone.finder.ui.screens;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.galnero.phone.by.clap.lostphone.finder.R;

import app.listeners.SettingsClickListener;
import app.listeners.SettingsRadioListener;
import app.listeners.SettingsToggleListener;

import app.ui.AdController;
import app.ui.LocaleActivity;
import databinding.SettingsBinding;

public final class SettingsActivity extends LocaleActivity {
    public static int INITIAL_STATE;

    /**
     * Null until every lookup in onCreate succeeds, and assigned before any listener is attached
     * or any control is restored.
     */
    public SettingsBinding binding;

    /**
     * Holds the saved settings read during onCreate, and is constructed only after the views are
     * in place. It stays null if the lookup threw.
     */
    public AdController settingsStore;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent. The result is cast to ConstraintLayout below, so the root of
        // this layout must be one.
        View view = getLayoutInflater().inflate(2131492901, null, false);
        // Keeps the id that is being checked, so that the throw after the block can name the view
        // that failed.
        int id;
        // Every required child is looked up in turn; the first missing one falls through to the throw below
        lookup:
        {
            id = 2131296408;
            // Some children are only checked for presence and are never passed to the binding.
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = 2131296410;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = 2131296539;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = 2131296570;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = 2131296572;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = 2131296573;
            ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (firstIcon == null) break lookup;
            id = 2131296576;
            ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (secondIcon == null) break lookup;
            id = 2131296581;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = 2131296583;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = 2131296635;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = 2131296734;
            RadioGroup firstGroup = (RadioGroup) ViewBindings.findChildViewById(view, id);
            if (firstGroup == null) break lookup;
            id = 2131296735;
            RadioGroup secondGroup = (RadioGroup) ViewBindings.findChildViewById(view, id);
            if (secondGroup == null) break lookup;
            id = 2131296737;
            RadioButton firstOption = (RadioButton) ViewBindings.findChildViewById(view, id);
            if (firstOption == null) break lookup;
            id = 2131296738;
            RadioButton secondOption = (RadioButton) ViewBindings.findChildViewById(view, id);
            if (secondOption == null) break lookup;
            id = 2131296739;
            RadioButton thirdOption = (RadioButton) ViewBindings.findChildViewById(view, id);
            if (thirdOption == null) break lookup;
            id = 2131296740;
            RadioButton fourthOption = (RadioButton) ViewBindings.findChildViewById(view, id);
            if (fourthOption == null) break lookup;
            id = 2131296741;
            RadioButton fifthOption = (RadioButton) ViewBindings.findChildViewById(view, id);
            if (fifthOption == null) break lookup;
            id = 2131296758;
            LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (firstRow == null) break lookup;
            id = 2131296759;
            LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (secondRow == null) break lookup;
            id = 2131296761;
            LinearLayout thirdRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (thirdRow == null) break lookup;
            id = 2131296762;
            LinearLayout fourthRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (fourthRow == null) break lookup;
            id = 2131296838;
            Switch firstSwitch = (Switch) ViewBindings.findChildViewById(view, id);
            if (firstSwitch == null) break lookup;
            id = 2131296840;
            Switch secondSwitch = (Switch) ViewBindings.findChildViewById(view, id);
            if (secondSwitch == null) break lookup;

            // Reached only when all 23 lookups returned non-null. The eight presence-only views
            // are not kept.
            ConstraintLayout root = (ConstraintLayout) view;
            // Views are passed by position and several share a type, so this argument order must
            // match the SettingsBinding constructor exactly.
            this.binding = new SettingsBinding(root, firstIcon, secondIcon, firstGroup, secondGroup,
                    firstOption, secondOption, thirdOption, fourthOption, fifthOption,
                    firstRow, secondRow, thirdRow, fourthRow, firstSwitch, secondSwitch);
            setContentView(root);

            this.settingsStore = new AdController(this);

            // The switch and its icon are set together, so the drawable matches the checked state
            // when the screen opens.
            if (settingsStore.isVibrationEnabled()) {
                binding.switchVibration.setChecked(true);
                binding.vibrationIcon.setImageResource(R.drawable.switch_btn_on);
            } else {
                binding.switchVibration.setChecked(false);
                binding.vibrationIcon.setImageResource(R.drawable.switch_btn_off);
            }
            // Same pairing as above: the flash flag drives both the flash switch and its icon.
            if (settingsStore != null && settingsStore.isFlashEnabled()) {
                binding.switchFlash.setChecked(true);
                binding.flashIcon.setImageResource(R.drawable.switch_btn_on);
            } else {
                binding.switchFlash.setChecked(false);
                binding.flashIcon.setImageResource(R.drawable.switch_btn_off);
            }

            // Attached after setChecked, so restoring the saved state does not fire these
            // listeners. The second argument, 0 here and 1 for flash, lets one listener class
            // serve both switches.
            binding.switchVibration.setOnCheckedChangeListener(new SettingsToggleListener(this, 0));
            binding.switchFlash.setOnCheckedChangeListener(new SettingsToggleListener(this, 1));

            // An interval of 1200 checks the slow button and 600 the medium one. Any other value,
            // including one never stored, checks the fast one. The radio listeners are attached
            // only after this, so the restore does not reach SettingsRadioListener.
            if (settingsStore != null && settingsStore.getToneInterval() == 1200) {
                binding.radioSpeedSlow.setChecked(true);
            } else if (settingsStore != null && settingsStore.getToneInterval() == 600) {
                binding.radioSpeedMedium.setChecked(true);
            } else {
                binding.radioSpeedFast.setChecked(true);
            }

            // Only one option of this pair is checked: all-time-on when the first mode is selected,
            // all-time-off otherwise.
            if (settingsStore != null && settingsStore.isActiveWhenUnlocked()) {
                binding.radioAllTimeOn.setChecked(true);
            } else {
                binding.radioAllTimeOff.setChecked(true);
            }

            // The two groups share SettingsRadioListener and are told apart by 0 and 1.
            binding.optionGroup.setOnCheckedChangeListener(new SettingsRadioListener(this, 0));
            binding.modeGroup.setOnCheckedChangeListener(new SettingsRadioListener(this, 1));

            // The four rows share one click listener class and are told apart by the values 0
            // through 3.
            binding.rowLanguage.setOnClickListener(new SettingsClickListener(this, 0));
            binding.rowFeedback.setOnClickListener(new SettingsClickListener(this, 1));
            binding.rowRate.setOnClickListener(new SettingsClickListener(this, 2));
            binding.rowPrivacy.setOnClickListener(new SettingsClickListener(this, 3));
            // Returning here skips the throw that the labelled block falls through to when a
            // lookup breaks out.
            return;
        }
        // getResourceName turns the id into its package:type/entry form, so the message names the
        // missing view instead of showing a raw number.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
