/*
 * Turns the checked button in the alarm interval radio group into a zero-based index and writes it
 * to the activity's selectedInterval field.
 */
package app.battery.ui;

import android.widget.RadioGroup;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.R;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.SetAlarmActivity;

public final class AlarmRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final SetAlarmActivity activity;

    public AlarmRadioListener(SetAlarmActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The id is read from the group rather than from checkedId. Buttons rb1 to rb5 map to 0 to
        // 4, so rb3 gives 2. Any other id, including -1 when nothing is checked, leaves
        // selectedInterval unchanged.
        if (group.getCheckedRadioButtonId() == R.id.rb1) {
            activity.selectedInterval = 0;
        } else if (group.getCheckedRadioButtonId() == R.id.rb2) {
            activity.selectedInterval = 1;
        } else if (group.getCheckedRadioButtonId() == R.id.rb3) {
            activity.selectedInterval = 2;
        } else if (group.getCheckedRadioButtonId() == R.id.rb4) {
            activity.selectedInterval = 3;
        } else if (group.getCheckedRadioButtonId() == R.id.rb5) {
            activity.selectedInterval = 4;
        } else {
            return;
        }

    }
}
