/*
 * Checks the report menu: tapping tv_log and tv_kaoqin starts no screen, while the contract entry
 * opens the contract list, which loads one project and shows its required-signer count. The list
 * is measured and laid out by hand before its first row is read.
 */
package com.calmerel.timchat.ui.work.from;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.contract.ContractListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportMenuJobsTest extends JobTest {

    @Test
    public void contractsOpenTheListAndTheOtherEntriesOnlyCount() throws Exception {
        signedIn();
        answerFrom("me-company");
        ReportFormActivity menu = Robolectric.buildActivity(ReportFormActivity.class).setup().get();
        click(menu.findViewById(R.id.tv_log));
        click(menu.findViewById(R.id.tv_kaoqin));
        // getNextStartedActivity also removes the intent, so null here means neither of the two
        // taps started an activity.
        assertNull(shadowOf(app()).getNextStartedActivity());

        click(menu.findViewById(R.id.tv_contract));
        ContractListActivity contracts = nextScreen(ContractListActivity.class);
        RecyclerView list = contracts.findViewById(R.id.recyclerview);
        assertTrue(await(() -> list.getAdapter().getItemCount() == 1 && backend.last("/laborContract/getProjectByUserOrCompany") != null));
        // RecyclerView only creates view holders during layout, so without measure and layout
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals("应签：10人", ((android.widget.TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_allUser)).getText().toString());
    }
}
