package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.DesktopWindows
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object AddressFormatter {

    // Suffixes of Chinese administrative divisions; longer suffixes come before the shorter ones they end with.
    @JvmField
    val adminDivisionSuffixes = listOf("自治县", "自治旗", "新区", "区", "县", "旗", "市")

    // Title and subtitle on the left, one or two info boxes stacked on the right.
    @Composable
    fun showGuideCard(
        title: String,
        subtitle: String,
        bodyText: String,
        icon: ImageVector,
        accent: Color,
        actionLabel: String? = null,
        actionIcon: ImageVector? = null,
        onAction: (() -> Unit)? = null,
    ) {
        // The title column takes weight(1f), so it gets the width left after the info boxes. Long
        // titles and subtitles shrink to one ellipsized line instead of pushing the boxes out.
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    title,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Text(
                    subtitle,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.End,
            ) {
                SettingsInfoBox(bodyText, icon, accent)

                // The second box needs both the label and the icon. An onAction without them shows
                // nothing, and the box may get a null onAction.
                if (actionLabel != null && actionIcon != null) {
                    SettingsInfoBox(actionLabel, actionIcon, accent, 0.12f, onAction)
                }
            }
        }
    }

    @Composable
    fun showRecordingGuide(
        screenMode: ScreenMode,
        onOpenPermissionSettings: () -> Unit,
        onOpenHiTrackApp: () -> Unit,
    ) {
        // Every mode other than Trip gets the charge wording and tags.
        val isTrip = screenMode == ScreenMode.Trip
        // This prefixes every test tag in the guide, for example
        // "trips.notice.recordingGuide.later" in Trip mode or "charge.notice.recordingGuide.open"
        // in any other mode.
        val titleLabel = if (isTrip) "trips" else "charge"
        LabeledField(
            if (isTrip) {
                "如何记录行程"
            } else {
                "如何记录充电"
            },
            if (isTrip) {
                "行程记录需要车机上的「能3桌面」。请保持车机网络畅通，并在行驶过程中持续运行能3桌面，以便完整记录和同步行程。"
            } else {
                "充电记录依赖车机上的「能3桌面」。请保持车机网络畅通，并在充电过程中持续运行能3桌面，才能完整记录并同步充电数据。"
            },
            Icons.Rounded.DesktopWindows,
            Palette.accent,
            "$titleLabel.notice.recordingGuide",
            trailingIcon = noticeTrailingIcon(),
        ) {
            // The subdued button calls onOpenHiTrackApp and the filled one calls
            // onOpenPermissionSettings. They come in that order inside the content lambda.
            showLabeledIcon("$titleLabel.notice.recordingGuide.later", onOpenHiTrackApp)
            showTextButton("$titleLabel.notice.recordingGuide.open", onOpenPermissionSettings)
        }
    }

    // Subdued text button; the string is used as its test tag.
    @Composable
    fun showLabeledIcon(
        text: String,
        onClick: () -> Unit,
    ) {
        TextButton(
            onClick = onClick,
            modifier = Modifier.testTag(text),
            colors = ButtonDefaults.textButtonColors(
                contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
            ),
            contentPadding = PaddingValues(10.dp, 8.dp, 10.dp, 8.dp),
        ) {
            Text("稍后")
        }
    }


    // Filled pill button in the accent color; the string is used as its test tag.
    @Composable
    fun showTextButton(
        text: String,
        onClick: () -> Unit,
    ) {
        Button(
            onClick = onClick,
            modifier = Modifier.testTag(text),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = Palette.accent,
                contentColor = Color.White,
            ),
            contentPadding = PaddingValues(14.dp, 8.dp, 14.dp, 8.dp),
        ) {
            Text("去设置")
        }
    }


    // Full-width glass card tinted with a gradient of both colors; [highlighted] decides which color leads.
    @Composable
    fun showBatteryGauge(
        primaryColor: Color,
        secondaryColor: Color,
        onClick: () -> Unit,
        onLongClick: (() -> Unit)?,
        highlighted: Boolean = false,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        val isDark = ColorUtil.isAppDarkTheme()
        // The base layer is 76% opaque, while the gradient's middle stop is 92%. This makes the
        // card's center read more solid than its edges.
        val surfaceColor = if (isDark) Color(0xFF2C2C2E).copy(alpha = 0.76f) else Color.White.copy(alpha = 0.76f)
        val middleColor = if (isDark) {
            Color(0xFF2C2C2E).copy(alpha = 0.92f)
        } else {
            Color.White.copy(alpha = 0.92f)
        }
        // When highlighted, primary leads at 0.18 and secondary trails at 0.1. Otherwise secondary
        // leads at 0.12 and primary trails at 0.16.
        val gradientColors = if (highlighted) {
            listOf(
                primaryColor.copy(alpha = 0.18f),
                middleColor,
                secondaryColor.copy(alpha = 0.1f),
            )
        } else {
            listOf(
                secondaryColor.copy(alpha = 0.12f),
                middleColor,
                primaryColor.copy(alpha = 0.16f),
            )
        }

        GlassCard(applyOptionalClick(Modifier.fillMaxWidth(), onClick, onLongClick), 28.dp, true) {
            // Backgrounds paint in modifier order, so the flat surface goes down first and the
            // gradient draws over it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(surfaceColor)
                    .background(
                        if (highlighted) {
                            // By default linearGradient runs from top-left to bottom-right, so a
                            // highlighted card gets a diagonal tint. The other cards blend top to
                            // bottom.
                            Brush.linearGradient(gradientColors)
                        } else {
                            Brush.verticalGradient(gradientColors)
                        }
                    ),
                content = content,
            )
        }
    }

    // Round tinted icon with a small glowing badge at its bottom end.
    @Composable
    fun showStatusIcon(
        icon: ImageVector,
        tint: Color,
    ) {
        Box(
            modifier = Modifier.size(74.dp),
            contentAlignment = Alignment.Center,
        ) {
            // matchParentSize fills the 74dp box without adding to its measured size.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .clip(CircleShape)
                    .background(tint.copy(alpha = 0.14f))
            )
            // contentDescription is null, so accessibility services skip this decorative icon.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(34.dp),
                tint = tint,
            )

            // The badge is declared last so it draws above the icon. The shadow comes before the
            // clip so the glow spreads outside the 18dp circle instead of being cut off.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(18.dp)
                    .shadow(
                        8.dp,
                        CircleShape,
                        ambientColor = tint.copy(alpha = 0.5f),
                        spotColor = tint.copy(alpha = 0.5f),
                    )
                    .clip(CircleShape)
                    .background(tint),
                contentAlignment = Alignment.Center,
            ) {
                // A 7dp white dot centered in the 18dp badge.
                Box(
                    modifier = Modifier
                        .size(7.dp)
                        .clip(CircleShape)
                        .background(Color.White.copy(alpha = 0.95f))
                )
            }
        }
    }

    @Composable
    fun showStatusBanner(
        state: BannerState,
        tint: Color,
    ) {
        // Only Waiting reads state.icon. Recording ignores it and shows the elapsed-duration
        // label.
        when (state.kind) {
            BannerKind.Recording -> {
                ElapsedDurationLabel(tint, Modifier.size(14.dp))
            }

            BannerKind.Waiting -> {
                Icon(
                    imageVector = state.icon,
                    contentDescription = null,
                    modifier = Modifier.size(13.dp),
                    tint = tint,
                )
            }
        }
    }
}
