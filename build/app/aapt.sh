#!/usr/bin/env bash
# Unpack each AAR's res (and the classes of test-only AARs into target/test-classes), compile all res with
# aapt v1, generate R.java for app + every library package, and write Robolectric's test_config.properties.
set -euo pipefail
BASE=$1; T=$2
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AARS=$T/aars; GEN=$T/generated-sources/r; OUT=$T/aapt
rm -rf "$AARS" "$GEN" "$OUT"; mkdir -p "$AARS" "$GEN" "$OUT" "$T/classes" "$T/test-classes/com/android/tools"
S_ARGS=(-S "$BASE/src/main/res"); PKGS=()
IFS=: read -ra LIST < "$T/aars.txt" || true
for aar in "${LIST[@]}"; do
  d=$AARS/$(basename "$aar" .aar); mkdir -p "$d"; unzip -q -o "$aar" 'res/*' AndroidManifest.xml -d "$d" || true
  # AARs that only the tests use (androidx.test:monitor etc., from Robolectric): their classes go to test-classes
  if ! tr ':' '\n' < "$T/aars-main.txt" | grep -xF "$aar" >/dev/null; then
    unzip -q -o "$aar" classes.jar -d "$d"; unzip -q -o "$d/classes.jar" -d "$T/test-classes" -x 'META-INF/MANIFEST.MF'
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 compatibility fixes for aapt2-era AAR resources
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>##g' \
      -e 's#<font name="([^"]*)">([^<]*)</font>#<item type="font" name="\1">\2</item>#g' {} +
    find "$d/res" \( -path '*/layout*' -o -path '*/xml*' -o -path '*/menu*' \) -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    S_ARGS+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# Freshchat SDK stand-in (stubs/java): its R is generated from the freshchat_* resources in src/main/res
PKGS+=(com.freshchat.consumer.sdk)
EXTRA=$(IFS=:; echo "${PKGS[*]}"):com.dranebex.ui
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" "${S_ARGS[@]}" \
  -I "$FW" --extra-packages "$EXTRA" -J "$GEN" -F "$OUT/app.ap_"
# android:lStar (API 31) is unknown to API-29 aapt: alias core's styleable index to the app-namespace lStar
find "$GEN" -name R.java -exec sed -i -E 's#^(\s*public static (final )?int )ColorStateListItem_lStar\s*=\s*([0-9]+);#&\n\1ColorStateListItem_android_lStar = \3;#' {} +
# com.dranebex.ui's view bindings spell R.id also as R.id_2, R.ViewIds and a top-level ViewIds: copies of R.id
R=$GEN/com/dranebex/ui/R.java; IDS=$(sed -n '/ class id {/,/^    }/p' "$R")
{ head -n -1 "$R"; echo "${IDS/class id /class id_2 }"; echo "${IDS/class id /class ViewIds }"; echo '}'; } > "$R.new" && mv "$R.new" "$R"
printf 'package com.dranebex.ui;\n%s\n' "${IDS/public static final class id /public final class ViewIds }" > "${R%R.java}ViewIds.java"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/app.ap_
android_custom_package=com.weltedor.consumer
P
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files, apk $(stat -c %s "$OUT/app.ap_") bytes"
