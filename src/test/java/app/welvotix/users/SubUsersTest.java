/*
 * Drives the sub-user screens end to end under Robolectric against the test server. Each test
 * signs in, reaches a list from the side menu and acts through taps, dialogs and the row popup
 * from Users.rowMenu. It then checks both the on-screen texts and the records the server returns
 * through stored. seed writes records straight through the REST client, so a test can start from
 * existing sub-users or invitations. Lists that reload after a save finish and reopen, so tests
 * wait for the old activity to finish and take the next one.
 */
package app.welvotix.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.TestSession;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apirequest.SubUserdetails;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.retrofit.RestClient;

/** The owner's sub-users (My Account, Manage User) and an invited person's answer (side menu, other profiles). */
@RunWith(RobolectricTestRunner.class)
public class SubUsersTest {

    /**
     * Positions in the sales permission spinner. Per the assertions below, 3 stores view, add and
     * delete all as "1", while 1 stores view "1" with add and delete "0".
     */
    private static final int ALL = 3, VIEW_ONLY = 1;

    /**
     * Returns the sub-user list activity that the Manage User tap on My Account starts.
     */
    private Activity subUserList() throws Exception {
        Activity account = Screens.fromSideMenu(R.id.li_myaccount);
        account.findViewById(R.id.tv_manage_user).performClick();
        return Screens.loaded(Screens.next(account));
    }

    /** Steps through the three-step form; returns the list as it reloads after the save. */
    private Activity fill(Activity list, Activity form, String name, String email, String phone, int sale) throws Exception {
        // The form opens on an intro step that only Next leaves; callers that already left it, as
        // the edit test does, skip this click.
        if (form.findViewById(R.id.viewlayout).getVisibility() == View.VISIBLE) form.findViewById(R.id.tv_next).performClick();
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_email)).setText(email);
        ((EditText) form.findViewById(R.id.et_mobile)).setText(phone);
        // Moves from the details step to the permissions step, where the same button reads Finish;
        // the assert fails if validation kept the form on the details step.
        form.findViewById(R.id.tv_next).performClick();
        assertEquals("Finish", ((TextView) form.findViewById(R.id.tv_next)).getText().toString());
        ((Spinner) form.findViewById(R.id.spinner_sale)).setSelection(sale);
        // Finish saves and closes the form. Robolectric does not deliver activity results by
        // itself, so the result is handed to the list, which then opens its reloaded copy.
        form.findViewById(R.id.tv_next).performClick();
        TestServer.waitFor(form::isFinishing);
        shadowOf(list).receiveResult(form.getIntent(), Activity.RESULT_OK, null);
        return Screens.loaded(Screens.next(list));
    }

    private static SubUserdetails seed(String owner, String company, String name, String email) throws Exception {
        SubUserdetails u = new SubUserdetails();
        u.setUserId(owner);
        u.setCompanyId(company);
        u.setUserType("1");
        u.setName(name);
        u.setEmail(email);
        // Derives the phone from the email so different seeds differ: an email "a" hashes to 97,
        // giving "9897". The remainder is taken as a long and made positive, so at most eight
        // digits follow 98.
        u.setPhone("98" + Math.abs(email.hashCode() % 100000000L));
        u.setSalesView("1");
        u.setSalesAdd("1");
        u.setSalesDelete("1");
        u.setSettingAdd("1");
        RestClient.getClient().addEditSubuser1(u).execute();
        return u;
    }

    /**
     * Reads the signed-in owner's sub-users straight from the server, with ids from shared
     * preferences; every call here passes a null id and checks the whole list.
     */
    private static List<SubUserdetails> stored(String id) throws Exception {
        AppSharedPreferences prefs = AppSharedPreferences.getInstance(RuntimeEnvironment.getApplication());
        BaseRequest r = new BaseRequest();
        r.setUserId(prefs.getUserId());
        r.setCompanyId(prefs.getCompanyId());
        r.setId(id);
        return RestClient.getClient().getSubUserList(r).execute().body().getDataList();
    }

    @Test
    public void theOwnerAddsTwoSubUsersAndSeesThemListed() throws Exception {
        Screens.signIn();
        Activity list = subUserList();
        assertTrue(Screens.texts(list).contains("No data found."));

        list.findViewById(R.id.floating_button).performClick();
        Activity form = Screens.next(list);
        // Leaves the intro step; the email is then left blank on purpose.
        form.findViewById(R.id.tv_next).performClick();
        ((EditText) form.findViewById(R.id.et_name)).setText("Asha Rao");
        ((EditText) form.findViewById(R.id.et_mobile)).setText("9811111111");
        form.findViewById(R.id.tv_next).performClick();
        // Without an email, Next shows a toast and the details step (viewlayout1) stays visible.
        assertEquals("Enter email", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, form.findViewById(R.id.viewlayout1).getVisibility());
        // fill skips its intro click here, since the form is already past that step, and sets all
        // three fields again.
        list = fill(list, form, "Asha Rao", "asha@mail.example", "9811111111", ALL);

        list.findViewById(R.id.floating_button).performClick();
        list = fill(list, Screens.next(list), "Vikram Shah", "vikram@mail.example", "9822222222", VIEW_ONLY);

        List<String> shown = Screens.texts(list);
        assertTrue(shown.toString(), shown.containsAll(List.of("Vikram Shah", "vikram@mail.example", "Asha Rao", "asha@mail.example", "Status: Pending")));
        assertFalse(shown.contains("No data found."));
        // The server lists the newest sub-user first: index 0 is the second one added, saved
        // view-only, and index 1 the first, saved with all sales rights.
        List<SubUserdetails> all = stored(null);
        assertEquals(2, all.size());
        SubUserdetails vikram = all.get(0);
        assertEquals("1", vikram.getSalesView());
        assertEquals("0", vikram.getSalesAdd());
        assertEquals("1", all.get(1).getSalesDelete());
    }

    @Test
    public void theOwnerEditsASubUsersPermissions() throws Exception {
        LoginData me = Screens.signIn();
        // The seed sets all four flags to "1", which the edit form should show as ALL in the sales
        // spinner and position 1 in the settings spinner.
        seed(me.getUserId(), me.getCompanyId(), "Asha Rao", "asha@mail.example");
        Activity list = subUserList();

        Users.rowMenu(list, R.id.sub_recycler, "Asha Rao", R.id.editoption);
        Activity form = Screens.loaded(Screens.next(list));
        assertEquals("Asha Rao", ((EditText) form.findViewById(R.id.et_name)).getText().toString());
        assertEquals(ALL, ((Spinner) form.findViewById(R.id.spinner_sale)).getSelectedItemPosition());
        assertEquals(1, ((Spinner) form.findViewById(R.id.spinner_settings)).getSelectedItemPosition());
        // The edit form also opens on the intro step; this click leaves it, so fill skips its own.
        form.findViewById(R.id.tv_next).performClick();
        // Saving with VIEW_ONLY must clear the add and delete flags the seed set, and must update
        // the record rather than add one.
        fill(list, form, "Asha R.", "asha@mail.example", "9811111111", VIEW_ONLY);

        SubUserdetails saved = stored(null).get(0);
        assertEquals("Asha R.", saved.getName());
        assertEquals("1", saved.getSalesView());
        assertEquals("0", saved.getSalesAdd());
        assertEquals("0", saved.getSalesDelete());
        assertEquals(1, stored(null).size());
    }

    @Test
    public void theOwnerDeletesASubUserAfterConfirming() throws Exception {
        LoginData me = Screens.signIn();
        seed(me.getUserId(), me.getCompanyId(), "Asha Rao", "asha@mail.example");
        seed(me.getUserId(), me.getCompanyId(), "Vikram Shah", "vikram@mail.example");
        Activity list = subUserList();

        Users.rowMenu(list, R.id.sub_recycler, "Vikram Shah", R.id.deleteoption);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to delete this?", shadowOf(ask).getMessage().toString());
        // The negative button cancels: once pending work settles, the server still holds both
        // records.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.settle();
        assertEquals(2, stored(null).size());

        Users.rowMenu(list, R.id.sub_recycler, "Vikram Shah", R.id.deleteoption);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A confirmed delete finishes the list and opens it again, so the check reads the reloaded
        // activity.
        TestServer.waitFor(list::isFinishing);
        List<String> shown = Screens.texts(Screens.loaded(Screens.next(list)));
        assertTrue(shown.toString(), shown.contains("Asha Rao"));
        assertFalse(shown.contains("Vikram Shah"));
    }

    @Test
    public void anInvitedPersonAcceptsOneCompanyAndRejectsAnother() throws Exception {
        LoginData first = TestSession.signIn(RuntimeEnvironment.getApplication());
        LoginData second = TestSession.signIn(RuntimeEnvironment.getApplication());
        LoginData me = Screens.signIn();
        // Each of the two other owners adds the signed-in user's email as a sub-user, which shows
        // up as an invitation under that user's other profiles.
        seed(first.getUserId(), first.getCompanyId(), "Me", me.getEmail());
        seed(second.getUserId(), second.getCompanyId(), "Me", me.getEmail());

        Activity others = Screens.loaded(Screens.fromSideMenu(R.id.li_other));
        List<String> shown = Screens.texts(others);
        assertTrue(shown.toString(), shown.containsAll(List.of(first.getCompanyName(), second.getCompanyName(), "Status: Pending")));

        // The edit item on an invitation row accepts it; the screen then finishes and reopens with
        // the new status.
        Users.rowMenu(others, R.id.recycler_view, first.getCompanyName(), R.id.editoption);
        TestServer.waitFor(others::isFinishing);
        others = Screens.loaded(Screens.next(others));
        assertTrue(Screens.texts(others).contains("Status: Accepted"));

        // The delete item rejects the invitation: that company leaves the list, and with both
        // invitations answered no Pending status remains.
        Users.rowMenu(others, R.id.recycler_view, second.getCompanyName(), R.id.deleteoption);
        TestServer.waitFor(others::isFinishing);
        shown = Screens.texts(Screens.loaded(Screens.next(others)));
        assertTrue(shown.toString(), shown.containsAll(List.of(first.getCompanyName(), "Status: Accepted")));
        assertFalse(shown.contains(second.getCompanyName()));
        assertFalse(shown.contains("Status: Pending"));
    }
}
