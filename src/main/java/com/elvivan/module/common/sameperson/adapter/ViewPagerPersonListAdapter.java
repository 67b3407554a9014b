/*
 * Feeds a ViewPager2 one PersonListFragment per SamePersonBean, each built from that bean's id.
 * The listener and the current person are kept in fields, so createFragment gives them to new
 * pages. Setting them also pushes them to pages already created. pages tracks the created
 * fragments and drops destroyed ones before each pass, because FragmentStateAdapter can destroy
 * and recreate pages. setPersons replaces the category list and refreshes the whole pager.
 */
package com.elvivan.module.common.sameperson.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elvivan.module.common.bean.HotPersonBean;
import com.elvivan.module.common.bean.SamePersonBean;
import com.elvivan.module.common.sameperson.PersonListFragment;
import com.elvivan.module.common.sameperson.SamePersonFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Preview pager of the same-person picker: one PersonListFragment per person category, in the
 * order of the given list. The chosen hot person and the select listener reach every page.
 */
public class ViewPagerPersonListAdapter extends FragmentStateAdapter {
    private final List<SamePersonBean> persons = new ArrayList<>();
    private final List<PersonListFragment> pages = new ArrayList<>();
    private SamePersonFragment.HotPersonSelectListener listener;
    private HotPersonBean currentPerson;

    public ViewPagerPersonListAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    /**
     * Copies the beans into the adapter's own list, so later changes to the caller's list do not
     * affect it; a null list throws in addAll.
     */
    public void setPersons(List<SamePersonBean> beans) {
        persons.clear();
        persons.addAll(beans);
        notifyDataSetChanged();
    }

    /**
     * Drops fragments whose lifecycle reached DESTROYED, so updates reach only live pages. The
     * iterator's remove keeps the loop valid while it deletes.
     */
    private void prunePages() {
        for (Iterator<PersonListFragment> it = pages.iterator(); it.hasNext(); ) {
            if (it.next().getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                it.remove();
            }
        }
    }

    public void setOnPersonSelectListener(SamePersonFragment.HotPersonSelectListener listener) {
        this.listener = listener;
        prunePages();
        for (PersonListFragment page : pages) {
            page.setListener(listener);
        }
    }

    /**
     * Passes the chosen person to the pages already created; each clears its own highlight.
     */
    public void setCurrentPerson(HotPersonBean person) {
        this.currentPerson = person;
        prunePages();
        for (PersonListFragment page : pages) {
            page.setSelectedPerson(person);
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // position is below persons.size() because getItemCount reports that size.
        PersonListFragment page = PersonListFragment.newInstance(persons.get(position).getId());
        page.setListener(listener);
        page.setSelectedPerson(currentPerson);
        // Pruning here too stops pages from growing with destroyed fragments as the user swipes
        // back and forth.
        prunePages();
        pages.add(page);
        return page;
    }

    @Override
    public int getItemCount() {
        return persons.size();
    }
}
