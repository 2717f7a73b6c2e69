/*
 * Builds the Compose UI of a subscription banner: a close icon, a looping Lottie animation, a
 * gradient title, feature lines, plan cards, a continue button and two text links, stacked in that
 * order by BannerContent inside BannerTheme. Sizes and colours come from the LocalBannerDimens and
 * LocalBannerColors composition locals, so most pieces switch layout on dimens.isTablet instead of
 * taking parameters. BannerContent gets a BannerState and callbacks. PlanCard reads the selected
 * plan, subscriptions and trial flags from that state and gives each row only the values and
 * lambda it needs. Apart from the remembered animation composition, nothing here keeps state;
 * every click goes back out through a lambda.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.cyridex.feature_onboarding.presentation.banner.BannerViewModel.BannerState
import java.util.Locale

/**
 * Plays one of two raw Lottie resources in a loop across the full width, picking the resource from
 * dimens.isTablet.
 */
@Composable
fun ThemeLabel() {
    val dimens = LocalBannerDimens.current
    // Tablets and phones use different animations
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(if (dimens.isTablet) 2131886082 else 2131886083)
    )

    LottieAnimation(
        composition = composition,
        modifier = Modifier.fillMaxWidth(),
        iterations = LottieConstants.IterateForever
    )
}


/**
 * A full-width, 56dp-tall rounded button that shows a bold label followed by a right arrow, all in
 * white.
 */
@Composable
fun ClickableIconText(text: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(colorResource(2131099705))
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            // A fixed 48dp gap separates the label from the arrow; the Row is centred, so label
            // and arrow stay together as one group in the middle of the button.
            Spacer(modifier = Modifier.width(48.dp))
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier.size(25.dp, 20.dp),
                tint = Color.White
            )
        }
    }
}
/**
 * Draws the "GET PRO ACCESS" title as three spans, where only the middle word is bold and painted
 * with the gradient brush.
 */
@Composable
fun ProAccessBadge() {
    val dimens = LocalBannerDimens.current
    val colors = LocalBannerColors.current
    // Vertical gradient running from the bottom to the top of the text
    val gradient = Brush.linearGradient(
        colors = listOf(colors.proGradientStart, colors.proGradientEnd),
        start = Offset(0f, Float.POSITIVE_INFINITY),
        end = Offset(0f, 0f)
    )
    Text(
        text = buildAnnotatedString {
            withStyle(SpanStyle(color = colorResource(2131099720))) { append("GET ") }
            withStyle(SpanStyle(brush = gradient, fontWeight = FontWeight.Bold)) { append("PRO") }
            withStyle(SpanStyle(color = colorResource(2131099720))) { append(" ACCESS") }
        },
        modifier = Modifier.fillMaxWidth(),
        textAlign = if (dimens.isTablet) TextAlign.Center else TextAlign.Start,
        style = MaterialTheme.typography.headlineSmall.copy(
            fontSize = dimens.titleFontSize,
            fontWeight = FontWeight.Normal
        )
    )
}


/**
 * The close control: a Box of dimens.closeIconSize, pushed down by dimens.closeIconTopPadding,
 * with a 17dp close icon centred inside it.
 */
@Composable
fun ClickableIcon(
    onClick: () -> Unit,
) {
    val dimens = LocalBannerDimens.current
    val colors = LocalBannerColors.current
    // The tappable area is the whole Box, so its size comes from closeIconSize and not from the
    // fixed 17dp icon.
    Box(
        modifier = Modifier
            .padding(top = dimens.closeIconTopPadding)
            .size(dimens.closeIconSize)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.baseline_close_24),
            contentDescription = null,
            modifier = Modifier.size(17.dp),
            tint = colors.closeIconTint
        )
    }
}


/**
 * One feature line: an icon, a gap, then text made of an optional bold lead, the plain body and an
 * optional bold tail.
 */
@Composable
fun HighlightedText(@DrawableRes iconRes: Int, highlightText: String, text: String, textColor: Color, highlightColor: Color, endHighlightText: String = "") {
    val dimens = LocalBannerDimens.current

    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Image(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(dimens.featureIconSize))
        Spacer(modifier = Modifier.width(dimens.featureIconSpacing))

        val animatedText = buildAnnotatedString {
            // Empty strings are skipped rather than appended as empty spans. Callers pass "" for
            // whichever highlight they do not want, and endHighlightText is "" by default.
            if (highlightText.isNotEmpty()) {
                withStyle(SpanStyle(color = highlightColor, fontWeight = FontWeight.Bold)) { append(highlightText) }
            }
            // Spacing between the parts is not added here. Callers put any needed spaces inside
            // the strings themselves, for example "THE FASTEST " followed by "AI MODEL".
            withStyle(SpanStyle(color = textColor)) { append(text) }
            if (endHighlightText.isNotEmpty()) {
                withStyle(SpanStyle(color = highlightColor, fontWeight = FontWeight.Bold)) { append(endHighlightText) }
            }
        }

        Text(
            text = animatedText,
            style = MaterialTheme.typography.bodyMedium.copy(fontSize = dimens.featureFontSize)
        )
    }
}
/**
 * Lays out four HighlightedText lines spaced evenly within the given modifier. Each line gets a
 * tablet or phone icon and the same two colours.
 */
@Composable
fun FeatureHighlights(modifier: Modifier) {
    val dimens = LocalBannerDimens.current
    val colors = LocalBannerColors.current
    val isDark = isSystemInDarkTheme()
    val textColor = colors.featureTextColor
    // Highlight colour follows the system dark setting directly, while the body colour comes from
    // the theme colours.
    val highlightColor = if (isDark) Color.White else Color.Black
    val isTablet = dimens.isTablet
    // Every icon has a tablet resource and a phone resource; only the isTablet flag chooses
    // between them.
    val firstIcon = if (isTablet) 2131231305 else 2131231306
    val secondIcon = if (isTablet) 2131231297 else 2131231298
    val thirdIcon = if (isTablet) 2131231299 else 2131231300
    val fourthIcon = if (isTablet) 2131231301 else 2131231302

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = if (dimens.isTablet) Alignment.CenterHorizontally else Alignment.Start
    ) {
        // The first word of the string is highlighted, the rest is plain
        val firstLine = stringResource(2131952028)
        // substringBefore returns the whole string when there is no space. In that case
        // removePrefix leaves "" and the entire line is bold. With "ALPHA BETA" the lead is
        // "ALPHA" and the body is " BETA", keeping its leading space.
        HighlightedText(firstIcon, firstLine.substringBefore(" "), firstLine.removePrefix(firstLine.substringBefore(" ")), textColor, highlightColor)
        HighlightedText(secondIcon, "", "THE FASTEST ", textColor, highlightColor, "AI MODEL")
        HighlightedText(thirdIcon, "INFINITE", " IMAGE GENERATIONS", textColor, highlightColor)
        HighlightedText(fourthIcon, "", "PDF & URL ", textColor, highlightColor, "SUMMARY")
    }
}
/**
 * Top-level entry: stacks the banner sections in a single Column inside BannerTheme and routes
 * each outer callback to the section that raises it.
 */
@Composable
fun BannerContent(
    state: BannerState,
    onContinue: () -> Unit,
    onClose: () -> Unit,
    onTerms: () -> Unit,
    onPrivacy: () -> Unit,
    onRestore: () -> Unit,
    onSelectAnnual: () -> Unit,
    onSelectWeekly: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The child composables read LocalBannerDimens and LocalBannerColors, and here they are
    // composed inside BannerTheme's content.
    BannerTheme {
        Column(modifier = modifier) {
            ClickableIcon(onClick = onClose)
            ThemeLabel()
            ProAccessBadge()
            FeatureHighlights(modifier = Modifier)
            // The switch row's toggle goes out through onRestore, and the plan rows report
            // selection through onSelectAnnual and onSelectWeekly.
            PlanCard(
                state = state,
                onSwitchChange = onRestore,
                onSelectAnnual = onSelectAnnual,
                onSelectWeekly = onSelectWeekly
            )
            ClickableIconText(text = stringResource(R.string.continue_button), onClick = onContinue)
            // ActionButtons' two parameters carry onTerms and onPrivacy, so its first link calls
            // onTerms and its second calls onPrivacy.
            ActionButtons(onContinue = onTerms, onRestore = onPrivacy)
        }
    }
}
/**
 * Shows the trial switch, the annual card and the weekly row, and works out which row is
 * highlighted from state.selectedPlan.
 */
@Composable
fun PlanCard(
    state: BannerState,
    onSwitchChange: () -> Unit,
    onSelectAnnual: () -> Unit,
    onSelectWeekly: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start
    ) {
        val selectedPlan = state.selectedPlan
        val annualSubscription = state.annualSubscription
        // The switch appears only while the trial has not been used. Once isTrialUsed is true,
        // PriceRow also gets isTrialExpired = true, so trial text disappears from the weekly row
        // too.
        if (!state.isTrialUsed) {
            SwitchRow(state.isTrialEnabled, onSwitchChange)
        }
        // Selection is decided by == on the subscription values, so the subscription type's equals
        // determines the outcome.
        PlanDetails(
            isSelected = selectedPlan == annualSubscription,
            subscription = annualSubscription,
            onClick = onSelectAnnual
        )
        // The weekly row counts as selected for either weekly variant, but it always shows the
        // prices and trial length of weeklyAccessSubscription.
        PriceRow(
            isSelected = selectedPlan == state.weeklyAccessSubscription || selectedPlan == state.weeklyNoTrialSubscription,
            subscription = state.weeklyAccessSubscription,
            isTrialActive = state.isTrialEnabled,
            isTrialExpired = state.isTrialUsed,
            onClick = onSelectWeekly
        )
    }
}

@Composable
fun FormattedTitle(titleResId: Int, titleArgs: List<Any>) {
    val colors = LocalBannerColors.current
    val textColor = if (isSystemInDarkTheme()) Color.White else Color.Black
    val secondaryColor = colors.secondaryTextColor

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Without args the raw string is used, so any format specifier in the text stays as
        // written and is not processed.
        val text = if (titleArgs.isEmpty()) {
            stringResource(titleResId)
        } else {
            stringResource(titleResId, *titleArgs.toTypedArray())
        }

        Text(
            text = text,
            color = textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(2131952422),
            color = secondaryColor,
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
    }
}
/**
 * Two small links spread evenly across the full width, each calling its own lambda, lifted by
 * dimens.linksBottomPadding.
 */
@Composable
fun ActionButtons(onContinue: () -> Unit, onRestore: () -> Unit) {
    val dimens = LocalBannerDimens.current
    val linkColor = LocalBannerColors.current.secondaryTextColor
    Row(
        modifier = Modifier.fillMaxWidth().padding(bottom = dimens.linksBottomPadding),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            stringResource(2131952532),
            modifier = Modifier.clickable { onContinue() },
            color = linkColor,
            fontSize = 13.sp
        )
        Text(
            stringResource(2131952523),
            modifier = Modifier.clickable { onRestore() },
            color = linkColor,
            fontSize = 13.sp
        )
    }
}
/**
 * A bordered row with a label and a switch. The isAnnual flag sets the border colour, the label
 * text and the switch position together.
 */
@Composable
fun SwitchRow(isAnnual: Boolean, onCheckedChange: () -> Unit) {
    val borderColor = if (isAnnual) colorResource(2131099720) else colorResource(2131099718)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .border(1.dp, borderColor, RoundedCornerShape(16.dp))
            .clickable { onCheckedChange() }
            .padding(horizontal = 24.dp, vertical = 12.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val label = if (isAnnual) stringResource(2131952046) else stringResource(2131952003)
            Text(
                label,
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = colorResource(2131099720),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            // The whole row handles clicks, so the switch itself has no callback
            Switch(
                checked = isAnnual,
                onCheckedChange = null,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = colorResource(2131099705),
                    checkedTrackColor = colorResource(2131099705).copy(alpha = 0.5f),
                    uncheckedThumbColor = Color.Gray,
                    uncheckedTrackColor = Color.Gray.copy(alpha = 0.5f)
                )
            )
        }
    }
}
/**
 * The weekly plan row. With an active trial it shows the trial length and a formatted trial price;
 * without one it shows a plain label, the raw price and a second line under the price.
 */
@Composable
fun PriceRow(
    isSelected: Boolean,
    subscription: Subscription?,
    isTrialActive: Boolean,
    isTrialExpired: Boolean,
    onClick: () -> Unit
) {
    val colors = LocalBannerColors.current
    val background = if (isSelected) colors.selectedPlanBackground else Color.Transparent
    val borderColor = if (isSelected) colors.selectedPlanBorder else colorResource(2131099718)
    val borderWidth = if (isSelected) 2.dp else 1.dp
    // A trial is shown only when it is enabled and not yet used. For example, isTrialActive = true
    // with isTrialExpired = true shows no trial.
    val showTrial = !isTrialExpired && isTrialActive

    // Trial length falls back to three days when the subscription has none
    val trailing = when {
        // A null subscription or a null trialPeriodDays both give 3, so the text is formatted with
        // "3". The result is uppercased with Locale.ROOT so the casing does not depend on the
        // device language.
        showTrial -> stringResource(R.string.other_period3, (subscription?.trialPeriodDays ?: 3).toString())
            .uppercase(Locale.ROOT)
        else -> stringResource(R.string.other_6)
    }
    val price = when {
        // A missing subscription gives an empty price string in both branches rather than failing,
        // so the row still renders with the price blank.
        showTrial -> stringResource(2131952564, subscription?.formattedPrice ?: "")
        else -> subscription?.formattedPrice ?: ""
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(background, RoundedCornerShape(16.dp))
            .border(borderWidth, borderColor, RoundedCornerShape(16.dp))
            .clickable { onClick() }
            .padding(horizontal = 24.dp, vertical = 12.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = trailing,
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = colorResource(2131099720),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal
                )
            )
            Column(
                modifier = Modifier.widthIn(max = 100.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                Text(
                    text = price,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = colorResource(2131099720),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
                // The extra line under the price appears only without a trial; in trial mode the
                // formatted trial string stands alone.
                if (!showTrial) {
                    Text(
                        text = stringResource(R.string.other_7),
                        style = MaterialTheme.typography.bodyLarge.copy(
                            color = colorResource(2131099720),
                            fontSize = 16.sp
                        )
                    )
                }
            }
        }
    }
}
/**
 * The annual plan card: a badge pinned to the top end, the plan name and price on the left, and a
 * per-week price with a caption on the right.
 */
@Composable
fun PlanDetails(
    isSelected: Boolean,
    subscription: Subscription?,
    onClick: () -> Unit) {
    val colors = LocalBannerColors.current
    val background = if (isSelected) colors.selectedPlanBackground else Color.Transparent
    val borderColor = if (isSelected) colors.selectedPlanBorder else colorResource(2131099718)
    val borderWidth = if (isSelected) 2.dp else 1.dp

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(background, RoundedCornerShape(16.dp))
            .border(borderWidth, borderColor, RoundedCornerShape(16.dp))
            .clickable { onClick() }
    ) {
        // Padding before the background insets the badge 32dp from the end, and the padding after
        // it spaces the text inside the coloured pill.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(end = 32.dp)
                .background(colorResource(2131099720), RoundedCornerShape(10.dp))
                .padding(horizontal = 18.dp, vertical = 2.dp)
        ) {
            Text(
                text = stringResource(2131951697),
                style = MaterialTheme.typography.labelSmall.copy(
                    color = colorResource(2131099714),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
        // A 28dp top padding leaves room for the badge, which overlaps the card's top edge area
        // within the same Box.
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 28.dp, end = 16.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                Text(
                    stringResource(R.string.acc_icon),
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = colorResource(2131099720),
                        fontSize = 16.sp
                    )
                )
                Text(
                    stringResource(R.string.other_8, subscription?.formattedPrice ?: ""),
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = colorResource(2131099720),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
            Column(
                modifier = Modifier.widthIn(max = 100.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // Yearly price spread over 52 weeks
                val perWeek = subscription?.let {
                    // priceValue is divided by 52 and shown to two decimals. For example, 52 gives
                    // "$1.00" and 49.99 gives "$0.96". The default locale sets the decimal mark,
                    // so a comma locale gives "$0,96". The dollar sign is fixed and not localized.
                    // A null subscription gives "".
                    val avg = it.priceValue / 52f
                    "$" + String.format(Locale.getDefault(), "%.2f", avg)
                } ?: ""
                Text(
                    perWeek,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = colorResource(2131099720),
                        fontSize = 14.sp
                    )
                )
                Text(
                    stringResource(R.string.other_7),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = colorResource(2131099720),
                        fontSize = 14.sp
                    )
                )
            }
        }
    }
}
