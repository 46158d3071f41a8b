#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to $B/aar-files: its classes.jar (and libs/*.jar) onto the
# class output $2, its res/ for aapt2. Then links the app's resources (src/main/res) over those of every unpacked AAR with Debian's aapt2,
# against Debian's framework-res.apk. Writes:
#   $B/res/resources.ap_          the resource APK that Robolectric loads
#   $B/res/AndroidManifest.xml    the manifest Robolectric reads
#   $B/generated-sources/r        R of com.fenlanix.Live (with the nested R.ViewIds), of each AAR
#                                 package and of the other packages the code names
# The fonts are copies of Debian's (fonts-lato, fonts-roboto) under the names the code uses.
set -euo pipefail
B="$1"; CLASSES="$2"
cd "$(dirname "$0")/.."
FW=/usr/share/android-framework-res/framework-res.apk
OUT="$B/res"; GEN="$B/generated-sources/r"
rm -rf "$OUT" "$GEN"; mkdir -p "$OUT/compiled" "$OUT/extra/font" "$GEN"

cp /usr/share/fonts/truetype/lato/Lato-Bold.ttf "$OUT/extra/font/lato_bold.ttf"
cp /usr/share/fonts/truetype/lato/Lato-Regular.ttf "$OUT/extra/font/lato_regular.ttf"
R=/usr/share/fonts/truetype/roboto/unhinted/RobotoTTF
cp "$R/Roboto-Bold.ttf" "$OUT/extra/font/roboto_bold.ttf"
cp "$R/Roboto-Medium.ttf" "$OUT/extra/font/roboto_medium.ttf"
cp "$R/Roboto-Regular.ttf" "$OUT/extra/font/roboto_regular.ttf"

rm -rf "$B/aar"; mkdir -p "$B/aar" "$CLASSES"
for f in "$B"/aar-files/*.aar; do
  d="$B/aar/$(basename "$f" .aar)"
  unzip -q -o "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$CLASSES"; fi
  done
done

pkgs="app:app.core:pdf:com.fenlanix.digitalownersmanual:zendesk.chat"
inputs=()
for d in "$B"/aar/*/; do
  name=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
  [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o "$OUT/compiled/$name.zip"
    inputs+=(-R "$OUT/compiled/$name.zip")
  fi
done
aapt2 compile --dir src/main/res -o "$OUT/compiled/app.zip"
aapt2 compile --dir "$OUT/extra" -o "$OUT/compiled/extra.zip"

cp src/main/AndroidManifest.xml "$OUT/AndroidManifest.xml"
aapt2 link -I "$FW" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${inputs[@]}" -R "$OUT/compiled/extra.zip" -R "$OUT/compiled/app.zip" \
  --java "$GEN" --extra-packages "$pkgs" -o "$OUT/resources.ap_"

# R.ViewIds: the ids that the code reads through com.fenlanix.Live.R.ViewIds (aapt2 makes no
# nested class of its own), each with the value of the same-named R.id.
RJ="$GEN/com/fenlanix/Live/R.java"
{
  sed '$d' "$RJ"
  echo "  public static final class ViewIds {"
  { grep -rhoE '\bViewIds\.[A-Za-z0-9_]+' src/main/java || true; } | sed 's/ViewIds\.//' | sort -u |
    sed 's/.*/    public static final int & = id.&;/'
  echo "  }"
  echo "}"
} > "$RJ.new"
mv "$RJ.new" "$RJ"
