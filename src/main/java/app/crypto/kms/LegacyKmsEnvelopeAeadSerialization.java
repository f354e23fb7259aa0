/*
 * Holds a set of Android styled-attribute ID arrays together with two small interface
 * implementations. One implementation supplies a measurement flag value. The other turns a
 * serialized key template into Parameters for the KMS envelope AEAD key type. Parsing runs in a
 * fixed order: it touches KmsEnvelopeProtoSerialization so that its static state exists, rejects
 * any template whose type URL is not the envelope key's, decodes the template value bytes as an
 * EnvelopeKeyFormat, and hands that format to KmsEnvelopeProtoSerialization.parseKeyFormat. The
 * class has no instance fields, so its shared static instances behave identically, and the
 * attribute arrays are constants read by position.
 */
package app.crypto.kms;

import java.security.GeneralSecurityException;
import java.util.List;

import core.EnvelopeKeyFormat;
import core.ExtensionRegistry;
import core.KmsEnvelopeProtoSerialization;
import core.Parameters;
import core.ParametersParser;
import core.ParserSlot;
import core.ProtoParametersSerialization;
import core.ProtoParseException;
import core.SerializationEntry;

import analytics.internal.MeasurementFlags;

import measurement.FlagRegistry;
import measurement.ValueSupplier;

/**
 * Implements ParametersParser and ValueSupplier on one class without instance state. Both methods
 * read only static state held by other classes, so any instance returns the same result for the
 * same template or flag state.
 */
public final class LegacyKmsEnvelopeAeadSerialization implements ParametersParser, ValueSupplier {
    /**
     * Each attribute array has the shape Android's styled-attribute lookups take, and the position
     * of an entry is the index a reader uses to fetch that attribute's value. Reordering,
     * inserting or removing an entry therefore shifts every later index. This array has 29
     * entries: background sits at index 0, popupTheme at 22 and titleTextStyle at 28.
     */
    public static final int[] actionBarAttrs = {translate.dog.meaning.R.attr.background, translate.dog.meaning.R.attr.backgroundSplit, translate.dog.meaning.R.attr.backgroundStacked, translate.dog.meaning.R.attr.contentInsetEnd, translate.dog.meaning.R.attr.contentInsetEndWithActions, translate.dog.meaning.R.attr.contentInsetLeft, translate.dog.meaning.R.attr.contentInsetRight, translate.dog.meaning.R.attr.contentInsetStart, translate.dog.meaning.R.attr.contentInsetStartWithNavigation, translate.dog.meaning.R.attr.customNavigationLayout, translate.dog.meaning.R.attr.displayOptions, translate.dog.meaning.R.attr.divider, translate.dog.meaning.R.attr.elevation, translate.dog.meaning.R.attr.height, translate.dog.meaning.R.attr.hideOnContentScroll, translate.dog.meaning.R.attr.homeAsUpIndicator, translate.dog.meaning.R.attr.homeLayout, translate.dog.meaning.R.attr.icon, translate.dog.meaning.R.attr.indeterminateProgressStyle, translate.dog.meaning.R.attr.itemPadding, translate.dog.meaning.R.attr.logo, translate.dog.meaning.R.attr.navigationMode, translate.dog.meaning.R.attr.popupTheme, translate.dog.meaning.R.attr.progressBarPadding, translate.dog.meaning.R.attr.progressBarStyle, translate.dog.meaning.R.attr.subtitle, translate.dog.meaning.R.attr.subtitleTextStyle, translate.dog.meaning.R.attr.title, translate.dog.meaning.R.attr.titleTextStyle};
    /**
     * A single-entry array, so index 0 is the only valid index and it refers to the platform
     * layout_gravity attribute. The next array follows the same pattern with minWidth.
     */
    public static final int[] actionBarLayoutAttrs = {android.R.attr.layout_gravity};
    public static final int[] actionMenuItemViewAttrs = {android.R.attr.minWidth};
    /**
     * Repeats several attributes from the action bar array at different positions. For example,
     * height is at index 13 there but at index 3 here, so an index is only meaningful together
     * with its own array.
     */
    public static final int[] actionModeAttrs = {translate.dog.meaning.R.attr.background, translate.dog.meaning.R.attr.backgroundSplit, translate.dog.meaning.R.attr.closeItemLayout, translate.dog.meaning.R.attr.height, translate.dog.meaning.R.attr.subtitleTextStyle, translate.dog.meaning.R.attr.titleTextStyle};
    /**
     * Mixes namespaces: the platform layout attribute comes first at index 0, and the app
     * attributes follow from index 1. This holds for every array here that mixes platform and app
     * attributes, where the platform entries always come first.
     */
    public static final int[] alertDialogAttrs = {android.R.attr.layout, translate.dog.meaning.R.attr.buttonIconDimen, translate.dog.meaning.R.attr.buttonPanelSideLayout, translate.dog.meaning.R.attr.listItemLayout, translate.dog.meaning.R.attr.listLayout, translate.dog.meaning.R.attr.multiChoiceItemLayout, translate.dog.meaning.R.attr.showTitle, translate.dog.meaning.R.attr.singleChoiceItemLayout};
    public static final int[] appCompatImageViewAttrs = {android.R.attr.src, translate.dog.meaning.R.attr.srcCompat, translate.dog.meaning.R.attr.tint, translate.dog.meaning.R.attr.tintMode};
    public static final int[] appCompatSeekBarAttrs = {android.R.attr.thumb, translate.dog.meaning.R.attr.tickMark, translate.dog.meaning.R.attr.tickMarkTint, translate.dog.meaning.R.attr.tickMarkTintMode};
    /**
     * Contains only platform attributes, seven in all, from textAppearance at index 0 to
     * drawableEnd at index 6. The next array also puts textAppearance at index 0, so both read
     * text appearance at the same index even though their remaining entries differ.
     */
    public static final int[] appCompatTextHelperAttrs = {android.R.attr.textAppearance, android.R.attr.drawableTop, android.R.attr.drawableBottom, android.R.attr.drawableLeft, android.R.attr.drawableRight, android.R.attr.drawableStart, android.R.attr.drawableEnd};
    /**
     * Starts with the single platform textAppearance entry and then lists 21 app attributes. The
     * app-side drawable attributes here, such as drawableStartCompat at index 10, are distinct IDs
     * from the platform drawable attributes in the array above.
     */
    public static final int[] appCompatTextViewAttrs = {android.R.attr.textAppearance, translate.dog.meaning.R.attr.autoSizeMaxTextSize, translate.dog.meaning.R.attr.autoSizeMinTextSize, translate.dog.meaning.R.attr.autoSizePresetSizes, translate.dog.meaning.R.attr.autoSizeStepGranularity, translate.dog.meaning.R.attr.autoSizeTextType, translate.dog.meaning.R.attr.drawableBottomCompat, translate.dog.meaning.R.attr.drawableEndCompat, translate.dog.meaning.R.attr.drawableLeftCompat, translate.dog.meaning.R.attr.drawableRightCompat, translate.dog.meaning.R.attr.drawableStartCompat, translate.dog.meaning.R.attr.drawableTint, translate.dog.meaning.R.attr.drawableTintMode, translate.dog.meaning.R.attr.drawableTopCompat, translate.dog.meaning.R.attr.emojiCompatEnabled, translate.dog.meaning.R.attr.firstBaselineToTopHeight, translate.dog.meaning.R.attr.fontFamily, translate.dog.meaning.R.attr.fontVariationSettings, translate.dog.meaning.R.attr.lastBaselineToBottomHeight, translate.dog.meaning.R.attr.lineHeight, translate.dog.meaning.R.attr.textAllCaps, translate.dog.meaning.R.attr.textLocale};
    /**
     * The longest array. windowIsFloating is at index 0 and windowAnimationStyle at index 1, and
     * the app theme attributes fill every index from 2 on. homeAsUpIndicator appears here as well
     * as at index 15 of the action bar array, so the same ID can be read at different indexes
     * depending on which array was used for the lookup.
     */
    public static final int[] appCompatThemeAttrs = {android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle, translate.dog.meaning.R.attr.actionBarDivider, translate.dog.meaning.R.attr.actionBarItemBackground, translate.dog.meaning.R.attr.actionBarPopupTheme, translate.dog.meaning.R.attr.actionBarSize, translate.dog.meaning.R.attr.actionBarSplitStyle, translate.dog.meaning.R.attr.actionBarStyle, translate.dog.meaning.R.attr.actionBarTabBarStyle, translate.dog.meaning.R.attr.actionBarTabStyle, translate.dog.meaning.R.attr.actionBarTabTextStyle, translate.dog.meaning.R.attr.actionBarTheme, translate.dog.meaning.R.attr.actionBarWidgetTheme, translate.dog.meaning.R.attr.actionButtonStyle, translate.dog.meaning.R.attr.actionDropDownStyle, translate.dog.meaning.R.attr.actionMenuTextAppearance, translate.dog.meaning.R.attr.actionMenuTextColor, translate.dog.meaning.R.attr.actionModeBackground, translate.dog.meaning.R.attr.actionModeCloseButtonStyle, translate.dog.meaning.R.attr.actionModeCloseContentDescription, translate.dog.meaning.R.attr.actionModeCloseDrawable, translate.dog.meaning.R.attr.actionModeCopyDrawable, translate.dog.meaning.R.attr.actionModeCutDrawable, translate.dog.meaning.R.attr.actionModeFindDrawable, translate.dog.meaning.R.attr.actionModePasteDrawable, translate.dog.meaning.R.attr.actionModePopupWindowStyle, translate.dog.meaning.R.attr.actionModeSelectAllDrawable, translate.dog.meaning.R.attr.actionModeShareDrawable, translate.dog.meaning.R.attr.actionModeSplitBackground, translate.dog.meaning.R.attr.actionModeStyle, translate.dog.meaning.R.attr.actionModeTheme, translate.dog.meaning.R.attr.actionModeWebSearchDrawable, translate.dog.meaning.R.attr.actionOverflowButtonStyle, translate.dog.meaning.R.attr.actionOverflowMenuStyle, translate.dog.meaning.R.attr.activityChooserViewStyle, translate.dog.meaning.R.attr.alertDialogButtonGroupStyle, translate.dog.meaning.R.attr.alertDialogCenterButtons, translate.dog.meaning.R.attr.alertDialogStyle, translate.dog.meaning.R.attr.alertDialogTheme, translate.dog.meaning.R.attr.autoCompleteTextViewStyle, translate.dog.meaning.R.attr.borderlessButtonStyle, translate.dog.meaning.R.attr.buttonBarButtonStyle, translate.dog.meaning.R.attr.buttonBarNegativeButtonStyle, translate.dog.meaning.R.attr.buttonBarNeutralButtonStyle, translate.dog.meaning.R.attr.buttonBarPositiveButtonStyle, translate.dog.meaning.R.attr.buttonBarStyle, translate.dog.meaning.R.attr.buttonStyle, translate.dog.meaning.R.attr.buttonStyleSmall, translate.dog.meaning.R.attr.checkboxStyle, translate.dog.meaning.R.attr.checkedTextViewStyle, translate.dog.meaning.R.attr.colorAccent, translate.dog.meaning.R.attr.colorBackgroundFloating, translate.dog.meaning.R.attr.colorButtonNormal, translate.dog.meaning.R.attr.colorControlActivated, translate.dog.meaning.R.attr.colorControlHighlight, translate.dog.meaning.R.attr.colorControlNormal, translate.dog.meaning.R.attr.colorError, translate.dog.meaning.R.attr.colorPrimary, translate.dog.meaning.R.attr.colorPrimaryDark, translate.dog.meaning.R.attr.colorSwitchThumbNormal, translate.dog.meaning.R.attr.controlBackground, translate.dog.meaning.R.attr.dialogCornerRadius, translate.dog.meaning.R.attr.dialogPreferredPadding, translate.dog.meaning.R.attr.dialogTheme, translate.dog.meaning.R.attr.dividerHorizontal, translate.dog.meaning.R.attr.dividerVertical, translate.dog.meaning.R.attr.dropDownListViewStyle, translate.dog.meaning.R.attr.dropdownListPreferredItemHeight, translate.dog.meaning.R.attr.editTextBackground, translate.dog.meaning.R.attr.editTextColor, translate.dog.meaning.R.attr.editTextStyle, translate.dog.meaning.R.attr.homeAsUpIndicator, translate.dog.meaning.R.attr.imageButtonStyle, translate.dog.meaning.R.attr.listChoiceBackgroundIndicator, translate.dog.meaning.R.attr.listChoiceIndicatorMultipleAnimated, translate.dog.meaning.R.attr.listChoiceIndicatorSingleAnimated, translate.dog.meaning.R.attr.listDividerAlertDialog, translate.dog.meaning.R.attr.listMenuViewStyle, translate.dog.meaning.R.attr.listPopupWindowStyle, translate.dog.meaning.R.attr.listPreferredItemHeight, translate.dog.meaning.R.attr.listPreferredItemHeightLarge, translate.dog.meaning.R.attr.listPreferredItemHeightSmall, translate.dog.meaning.R.attr.listPreferredItemPaddingEnd, translate.dog.meaning.R.attr.listPreferredItemPaddingLeft, translate.dog.meaning.R.attr.listPreferredItemPaddingRight, translate.dog.meaning.R.attr.listPreferredItemPaddingStart, translate.dog.meaning.R.attr.panelBackground, translate.dog.meaning.R.attr.panelMenuListTheme, translate.dog.meaning.R.attr.panelMenuListWidth, translate.dog.meaning.R.attr.popupMenuStyle, translate.dog.meaning.R.attr.popupWindowStyle, translate.dog.meaning.R.attr.radioButtonStyle, translate.dog.meaning.R.attr.ratingBarStyle, translate.dog.meaning.R.attr.ratingBarStyleIndicator, translate.dog.meaning.R.attr.ratingBarStyleSmall, translate.dog.meaning.R.attr.searchViewStyle, translate.dog.meaning.R.attr.seekBarStyle, translate.dog.meaning.R.attr.selectableItemBackground, translate.dog.meaning.R.attr.selectableItemBackgroundBorderless, translate.dog.meaning.R.attr.spinnerDropDownItemStyle, translate.dog.meaning.R.attr.spinnerStyle, translate.dog.meaning.R.attr.switchStyle, translate.dog.meaning.R.attr.textAppearanceLargePopupMenu, translate.dog.meaning.R.attr.textAppearanceListItem, translate.dog.meaning.R.attr.textAppearanceListItemSecondary, translate.dog.meaning.R.attr.textAppearanceListItemSmall, translate.dog.meaning.R.attr.textAppearancePopupMenuHeader, translate.dog.meaning.R.attr.textAppearanceSearchResultSubtitle, translate.dog.meaning.R.attr.textAppearanceSearchResultTitle, translate.dog.meaning.R.attr.textAppearanceSmallPopupMenu, translate.dog.meaning.R.attr.textColorAlertDialogListItem, translate.dog.meaning.R.attr.textColorSearchUrl, translate.dog.meaning.R.attr.toolbarNavigationButtonStyle, translate.dog.meaning.R.attr.toolbarStyle, translate.dog.meaning.R.attr.tooltipForegroundColor, translate.dog.meaning.R.attr.tooltipFrameBackground, translate.dog.meaning.R.attr.viewInflaterClass, translate.dog.meaning.R.attr.windowActionBar, translate.dog.meaning.R.attr.windowActionBarOverlay, translate.dog.meaning.R.attr.windowActionModeOverlay, translate.dog.meaning.R.attr.windowFixedHeightMajor, translate.dog.meaning.R.attr.windowFixedHeightMinor, translate.dog.meaning.R.attr.windowFixedWidthMajor, translate.dog.meaning.R.attr.windowFixedWidthMinor, translate.dog.meaning.R.attr.windowMinWidthMajor, translate.dog.meaning.R.attr.windowMinWidthMinor, translate.dog.meaning.R.attr.windowNoTitle};
    public static final int[] buttonBarLayoutAttrs = {translate.dog.meaning.R.attr.allowStacking};
    public static final int[] checkedTextViewAttrs = {android.R.attr.checkMark, translate.dog.meaning.R.attr.checkMarkCompat, translate.dog.meaning.R.attr.checkMarkTint, translate.dog.meaning.R.attr.checkMarkTintMode};
    public static final int[] compoundButtonAttrs = {android.R.attr.button, translate.dog.meaning.R.attr.buttonCompat, translate.dog.meaning.R.attr.buttonTint, translate.dog.meaning.R.attr.buttonTintMode};
    /**
     * Holds five platform layout attributes at indexes 0 to 4 (gravity through weightSum). The
     * app-side divider attributes start at index 5, so divider is read at index 5 here but at
     * index 11 in the action bar array.
     */
    public static final int[] linearLayoutAttrs = {android.R.attr.gravity, android.R.attr.orientation, android.R.attr.baselineAligned, android.R.attr.baselineAlignedChildIndex, android.R.attr.weightSum, translate.dog.meaning.R.attr.divider, translate.dog.meaning.R.attr.dividerPadding, translate.dog.meaning.R.attr.measureWithLargestChild, translate.dog.meaning.R.attr.showDividers};
    public static final int[] listPopupWindowAttrs = {android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset};
    /**
     * Shares five attributes with the menu item array but at other positions. In this array
     * enabled, id and visible are at 0, 1 and 2. In the menu item array icon takes index 0, which
     * pushes enabled to 1, id to 2 and visible to 4.
     */
    public static final int[] menuGroupAttrs = {android.R.attr.enabled, android.R.attr.id, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.checkableBehavior};
    /**
     * Lists 13 platform menu attributes, ending with onClick at index 12, before the app
     * attributes. actionLayout is the first app entry at index 13 and tooltipText the last at
     * index 22.
     */
    public static final int[] menuItemAttrs = {android.R.attr.icon, android.R.attr.enabled, android.R.attr.id, android.R.attr.checked, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.title, android.R.attr.titleCondensed, android.R.attr.alphabeticShortcut, android.R.attr.numericShortcut, android.R.attr.checkable, android.R.attr.onClick, translate.dog.meaning.R.attr.actionLayout, translate.dog.meaning.R.attr.actionProviderClass, translate.dog.meaning.R.attr.actionViewClass, translate.dog.meaning.R.attr.alphabeticModifiers, translate.dog.meaning.R.attr.contentDescription, translate.dog.meaning.R.attr.iconTint, translate.dog.meaning.R.attr.iconTintMode, translate.dog.meaning.R.attr.numericModifiers, translate.dog.meaning.R.attr.showAsAction, translate.dog.meaning.R.attr.tooltipText};
    public static final int[] menuViewAttrs = {android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance, android.R.attr.horizontalDivider, android.R.attr.verticalDivider, android.R.attr.headerBackground, android.R.attr.itemBackground, android.R.attr.itemIconDisabledAlpha, translate.dog.meaning.R.attr.preserveIconSpacing, translate.dog.meaning.R.attr.subMenuArrow};
    public static final int[] popupWindowAttrs = {android.R.attr.popupBackground, android.R.attr.popupAnimationStyle, translate.dog.meaning.R.attr.overlapAnchor};
    public static final int[] recycleListViewAttrs = {translate.dog.meaning.R.attr.paddingBottomNoButtons, translate.dog.meaning.R.attr.paddingTopNoTitle};
    /**
     * Lists seven platform input and text attributes first (textAppearance through imeOptions at
     * index 6). The 22 app attributes follow, from animateMenuItems at index 7 to voiceIcon at
     * index 28.
     */
    public static final int[] searchViewAttrs = {android.R.attr.textAppearance, android.R.attr.focusable, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.hint, android.R.attr.inputType, android.R.attr.imeOptions, translate.dog.meaning.R.attr.animateMenuItems, translate.dog.meaning.R.attr.animateNavigationIcon, translate.dog.meaning.R.attr.autoShowKeyboard, translate.dog.meaning.R.attr.backHandlingEnabled, translate.dog.meaning.R.attr.backgroundTint, translate.dog.meaning.R.attr.closeIcon, translate.dog.meaning.R.attr.commitIcon, translate.dog.meaning.R.attr.defaultQueryHint, translate.dog.meaning.R.attr.goIcon, translate.dog.meaning.R.attr.headerLayout, translate.dog.meaning.R.attr.hideNavigationIcon, translate.dog.meaning.R.attr.iconifiedByDefault, translate.dog.meaning.R.attr.layout, translate.dog.meaning.R.attr.queryBackground, translate.dog.meaning.R.attr.queryHint, translate.dog.meaning.R.attr.searchHintIcon, translate.dog.meaning.R.attr.searchIcon, translate.dog.meaning.R.attr.searchPrefixText, translate.dog.meaning.R.attr.submitBackground, translate.dog.meaning.R.attr.suggestionRowLayout, translate.dog.meaning.R.attr.useDrawerArrowDrawable, translate.dog.meaning.R.attr.voiceIcon};
    public static final int[] spinnerAttrs = {android.R.attr.entries, android.R.attr.popupBackground, android.R.attr.prompt, android.R.attr.dropDownWidth, translate.dog.meaning.R.attr.popupTheme};
    /**
     * Holds two separate fontFamily entries, one per namespace: the platform ID at index 10 and
     * the app ID at index 12. They are different attribute IDs, so each occupies its own slot and
     * a reader must pick the index of the namespace it wants. The array has 16 entries in all.
     */
    public static final int[] textAppearanceAttrs = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, translate.dog.meaning.R.attr.fontFamily, translate.dog.meaning.R.attr.fontVariationSettings, translate.dog.meaning.R.attr.textAllCaps, translate.dog.meaning.R.attr.textLocale};
    /**
     * Lists the platform gravity and minHeight entries at indexes 0 and 1, then 28 app attributes.
     * The app attributes include the same contentInset group as the action bar array, but here it
     * starts at index 5 rather than 3.
     */
    public static final int[] toolbarAttrs = {android.R.attr.gravity, android.R.attr.minHeight, translate.dog.meaning.R.attr.buttonGravity, translate.dog.meaning.R.attr.collapseContentDescription, translate.dog.meaning.R.attr.collapseIcon, translate.dog.meaning.R.attr.contentInsetEnd, translate.dog.meaning.R.attr.contentInsetEndWithActions, translate.dog.meaning.R.attr.contentInsetLeft, translate.dog.meaning.R.attr.contentInsetRight, translate.dog.meaning.R.attr.contentInsetStart, translate.dog.meaning.R.attr.contentInsetStartWithNavigation, translate.dog.meaning.R.attr.logo, translate.dog.meaning.R.attr.logoDescription, translate.dog.meaning.R.attr.maxButtonHeight, translate.dog.meaning.R.attr.menu, translate.dog.meaning.R.attr.navigationContentDescription, translate.dog.meaning.R.attr.navigationIcon, translate.dog.meaning.R.attr.popupTheme, translate.dog.meaning.R.attr.subtitle, translate.dog.meaning.R.attr.subtitleTextAppearance, translate.dog.meaning.R.attr.subtitleTextColor, translate.dog.meaning.R.attr.title, translate.dog.meaning.R.attr.titleMargin, translate.dog.meaning.R.attr.titleMarginBottom, translate.dog.meaning.R.attr.titleMarginEnd, translate.dog.meaning.R.attr.titleMarginStart, translate.dog.meaning.R.attr.titleMarginTop, translate.dog.meaning.R.attr.titleMargins, translate.dog.meaning.R.attr.titleTextAppearance, translate.dog.meaning.R.attr.titleTextColor};
    /**
     * Like the text appearance array, it holds theme from both namespaces: the platform theme at
     * index 0 and the app theme at index 4, with focusable, paddingEnd and paddingStart between
     * them.
     */
    public static final int[] viewAttrs = {android.R.attr.theme, android.R.attr.focusable, translate.dog.meaning.R.attr.paddingEnd, translate.dog.meaning.R.attr.paddingStart, translate.dog.meaning.R.attr.theme};
    /**
     * Three entries: the platform background at index 0, then the app backgroundTint and
     * backgroundTintMode at 1 and 2.
     */
    public static final int[] backgroundAttrs = {android.R.attr.background, translate.dog.meaning.R.attr.backgroundTint, translate.dog.meaning.R.attr.backgroundTintMode};
    /**
     * Only platform attributes: id at index 0, layout at 1 and inflatedId at 2.
     */
    public static final int[] viewStubCompatAttrs = {android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId};
    public static final ParserSlot parametersParser = new ParserSlot(0);
    /**
     * The class has no instance fields, so this instance and the next one behave identically for
     * every call shown here.
     */
    public static final LegacyKmsEnvelopeAeadSerialization serializer = new LegacyKmsEnvelopeAeadSerialization();
    public static final LegacyKmsEnvelopeAeadSerialization legacySerializer = new LegacyKmsEnvelopeAeadSerialization();

    @Override
    public Object getVersion() {
        // Read only to make sure the flag registry is initialized.
        List flags = FlagRegistry.FLAGS;
        // The local read above only serves to trigger initialization. The returned value comes
        // from MeasurementFlags.INSTANCE.get().getValue(): the cast turns it into an int, and
        // returning it through the Object-typed signature re-boxes it. A call that completes
        // therefore always yields an Integer, which callers must unbox as such.
        return (int) MeasurementFlags.INSTANCE.get().getValue();
    }

    /**
     * The template's type URL is checked before its value bytes are decoded. A template for
     * another key type is therefore rejected without any decoding, even if its value bytes would
     * parse.
     */
    @Override
    public Parameters parseParameters(ProtoParametersSerialization serialization) throws GeneralSecurityException {
        // Read only to make sure the serialization class is initialized.
        SerializationEntry entry = KmsEnvelopeProtoSerialization.PARSER_ENTRY;
        // The match is an exact, case-sensitive string comparison with no trimming or prefix
        // handling. A mismatch throws IllegalArgumentException, which is unchecked and not a
        // GeneralSecurityException, so a caller that only catches GeneralSecurityException will
        // let it propagate.
        if (!serialization.keyTemplate.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
            // concat appends the actual type URL after the colon and space. For example, a
            // template carrying some other key type's URL produces this fixed text followed by
            // that URL, which shows which template was passed by mistake.
            throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: ".concat(String.valueOf(serialization.keyTemplate.getTypeUrl())));
        }
        // Declared outside the try so that the value parsed inside it is visible afterwards. The
        // catch branch always throws, so execution only reaches the final return after a
        // successful parse has assigned keyFormat.
        EnvelopeKeyFormat keyFormat;
        try {
            // Decodes the template value bytes with the empty extension registry, so no extensions
            // are registered for this parse. Malformed bytes surface as ProtoParseException rather
            // than as a null result.
            keyFormat = EnvelopeKeyFormat.parseFrom(serialization.keyTemplate.getValue(), ExtensionRegistry.EMPTY);
        } catch (ProtoParseException e) {
            // Converts the parser's failure into the checked GeneralSecurityException declared by
            // this method and keeps the original exception as the cause. The message itself ends
            // with the colon and space, and the underlying detail is carried by the cause rather
            // than concatenated into the text.
            throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", e);
        }
        // Everything about the returned Parameters comes from parseKeyFormat. This method adds
        // only the type URL check and the byte decoding, so any validation of the decoded format's
        // fields, and any exceptions that validation raises, come from that call.
        return KmsEnvelopeProtoSerialization.parseKeyFormat(keyFormat);
    }
}
