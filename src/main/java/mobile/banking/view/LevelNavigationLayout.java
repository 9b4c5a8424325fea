/*
 * Shows a three-level progress header in which each level block has a title and a line, with two
 * circles between them. A step number recolours the blocks reached so far, and a mode number hides
 * blocks and reweights the ones left. Construction inflates the layout and sets default titles,
 * then reads styled attributes that may replace the titles, pick the starting step and apply a
 * mode. Later calls to setStep, showStep1 to showStep3, setLevelMode and setLevelsText all act on
 * views found once in init.
 */
package mobile.banking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import java.util.List;

import mob.banking.android.R;

import o.NoOpLogger;
import o.UiUtils;

public class LevelNavigationLayout extends LinearLayout {

    private ConstraintLayout level1Layout, level2Layout, level3Layout;
    private TextView level1Title, level2Title, level3Title;
    /**
     * circle1 is marked as reached from step 2 on, and circle2 from step 3 on; each line belongs
     * to the level block with the same number.
     */
    private View line1, line2, line3, circle1, circle2;
    /**
     * Width 0 lets LinearLayout share out the width by weight; setLevelMode gives this same
     * instance to every block it resizes, so those blocks share one weight value.
     */
    private LinearLayout.LayoutParams levelParams;

    public LevelNavigationLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public LevelNavigationLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet, 0);
    }

    public LevelNavigationLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init(context, attributeSet, defStyle);
    }

    private void init(Context context, AttributeSet attributeSet, int defStyle) {
        try {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            inflater.inflate(R.layout.layout_level_navigation, this, true);
            level1Layout = findViewById(R.id.layoutLevel1);
            level2Layout = findViewById(R.id.layoutLevel2);
            level3Layout = findViewById(R.id.layoutLevel3);
            circle1 = findViewById(R.id.viewCircle1);
            circle2 = findViewById(R.id.viewCircle2);
            // The three blocks reuse the same child ids, so each title and line is looked up
            // inside its own block; searching from this view would give one match for all three.
            level1Title = level1Layout.findViewById(R.id.textViewTitle);
            line1 = level1Layout.findViewById(R.id.viewLine);
            level2Title = level2Layout.findViewById(R.id.textViewTitle);
            line2 = level2Layout.findViewById(R.id.viewLine);
            level3Title = level3Layout.findViewById(R.id.textViewTitle);
            line3 = level3Layout.findViewById(R.id.viewLine);
            level1Title.setText("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0648\u0644\u06cc\u0647");
            level2Title.setText("\u0627\u0645\u0636\u0627\u200c\u200c \u06a9\u0646\u0646\u062f\u06af\u0627\u0646");
            level3Title.setText("\u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0646\u0646\u062f\u06af\u0627\u0646");
            levelParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            // defStyle lets theme styling supply values; the array is recycled only after
            // applyAttributes has read it, and an exception earlier in init skips this whole step.
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.LevelNavigationLayout, defStyle, 0);
            applyAttributes(typedArray);
            typedArray.recycle();

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    private void applyAttributes(TypedArray attrs) {
        try {
            // Index 2 to 4 are the three titles, 1 is the starting step and 0 is the mode; absent
            // or empty strings keep the default titles.
            String level1Text = attrs.getString(2);
            if (UiUtils.isNotEmpty(level1Text))
                level1Title.setText(level1Text);
            String level2Text = attrs.getString(3);
            if (UiUtils.isNotEmpty(level2Text))
                level2Title.setText(level2Text);
            String level3Text = attrs.getString(4);
            if (UiUtils.isNotEmpty(level3Text))
                level3Title.setText(level3Text);
            // The step defaults to 1, so with no attribute only level 1 starts marked; a value
            // outside 1 to 3 matches no case and keeps the colours from the layout file.
            int selectedLevel = attrs.getInteger(1, 1);
            switch (selectedLevel) {
                case 1:
                    showStep1();
                    break;
                case 2:
                    showStep2();
                    break;
                case 3:
                    showStep3();
                    break;
            }
            int levelMode = attrs.getInteger(0, 0);
            if (levelMode != 0) {
                setLevelMode(levelMode);
            }

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Modes only hide views and set weights, and none sets a view VISIBLE again, so a later call
     * with another mode cannot bring hidden blocks back; unknown modes change nothing.
     */
    public final void setLevelMode(int mode) {
        try {
            switch (mode) {
                // Mode 1 hides all three blocks and both circles.
                case 1:
                    level2Layout.setVisibility(GONE);
                    level3Layout.setVisibility(GONE);
                    level1Layout.setVisibility(GONE);
                    circle1.setVisibility(GONE);
                    circle2.setVisibility(GONE);
                    break;
                // Mode 2 keeps only block 1, so with weight 3 it takes the whole width.
                case 2:
                    level2Layout.setVisibility(GONE);
                    level3Layout.setVisibility(GONE);
                    circle1.setVisibility(GONE);
                    circle2.setVisibility(GONE);
                    levelParams.weight = 3f;
                    level1Layout.setLayoutParams(levelParams);
                    break;
                // Mode 3 keeps blocks 1 and 2 and circle1, and both blocks get the one params
                // object with weight 1.5; they split the width equally, and the weights add up to
                // 3 as in mode 2.
                case 3:
                    level3Layout.setVisibility(GONE);
                    circle2.setVisibility(GONE);
                    levelParams.weight = 1.5f;
                    level2Layout.setLayoutParams(levelParams);
                    level1Layout.setLayoutParams(levelParams);
                    break;
            }

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Each showStep method sets every line, title and circle, so steps can be applied in any
     * order. Here block 1 gets navigationColorLevel2 and gray2, blocks 2 and 3 get
     * navigationColorLevel1 and textHintColor, and both circles stay gray.
     */
    public void showStep1() throws Exception {
        line1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.navigationColorLevel2));
        level1Title.setTextColor(ContextCompat.getColor(getContext(), R.color.gray2));
        circle1.setBackgroundResource(R.drawable.circle_solid_gray);

        line2.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.navigationColorLevel1));
        level2Title.setTextColor(ContextCompat.getColor(getContext(), R.color.textHintColor));
        circle2.setBackgroundResource(R.drawable.circle_solid_gray);

        line3.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.navigationColorLevel1));
        level3Title.setTextColor(ContextCompat.getColor(getContext(), R.color.textHintColor));
    }

    /**
     * Blocks 1 and 2 and circle1 are marked as reached; block 3 and circle2 keep the not-reached
     * colours.
     */
    public void showStep2() throws Exception {
        line1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.navigationColorLevel2));
        level1Title.setTextColor(ContextCompat.getColor(getContext(), R.color.gray2));
        circle1.setBackgroundResource(R.drawable.circle_solid_navigation);

        line2.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.navigationColorLevel2));
        level2Title.setTextColor(ContextCompat.getColor(getContext(), R.color.gray2));
        circle2.setBackgroundResource(R.drawable.circle_solid_gray);

        line3.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.navigationColorLevel1));
        level3Title.setTextColor(ContextCompat.getColor(getContext(), R.color.textHintColor));
    }

    public void showStep3() throws Exception {

        line1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.navigationColorLevel2));
        level1Title.setTextColor(ContextCompat.getColor(getContext(), R.color.gray2));
        circle1.setBackgroundResource(R.drawable.circle_solid_navigation);

        line2.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.navigationColorLevel2));
        level2Title.setTextColor(ContextCompat.getColor(getContext(), R.color.gray2));
        circle2.setBackgroundResource(R.drawable.circle_solid_navigation);

        line3.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.navigationColorLevel2));
        level3Title.setTextColor(ContextCompat.getColor(getContext(), R.color.gray2));
    }

    /**
     * Labels fill the titles in list order: one entry changes only title 1, entries past the third
     * are ignored, an empty list changes nothing and a null list throws.
     */
    public void setLevelsText(List<String> labels) throws Exception {
        if (labels.size() > 0)
            level1Title.setText(labels.get(0));
        if (labels.size() > 1) {
            level2Title.setText(labels.get(1));
            if (labels.size() > 2)
                level3Title.setText(labels.get(2));

        }
    }

    /** Shows the given step (1 to 3) as reached (the Sayad steps' setStep); other values change nothing. */
    public void setStep(int step) {
        // The showStep methods declare Exception, so a failure here is only logged and keeps
        // whatever colours were already set.
        try {
            if (step == 1)
                showStep1();
            else if (step == 2)
                showStep2();
            else if (step == 3)
                showStep3();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }
}
