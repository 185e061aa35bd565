#!/usr/bin/env bash
# Usage: scripts/aapt.sh <project basedir>
# Expects target/aar-main/*.aar (compile+runtime AARs) and target/aar-test/*.aar (all AARs incl. test)
# copied there by maven-dependency-plugin:copy-dependencies.
# 1. unzips each AAR into target/aar/<name>/
# 2. extracts classes.jar (+ libs/*.jar) of every AAR into target/classes
# 3. runs aapt1 over app res + every AAR res -> target/resources.ap_ and R.java for every library package
set -euo pipefail
cd "${1:-.}"
BASE=$(pwd)
T=$BASE/target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
# package names whose R classes are hand-written/committed in src/main/java (aapt's copies are dropped)
OWN_R_PACKAGES=${OWN_R_PACKAGES:-"com.calnotra.jibuplanb com.norlavo.jb"}

unz() { # unz <zip> <dir>
  mkdir -p "$2"
  if command -v unzip >/dev/null 2>&1; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

rm -rf "$T/aar" "$T/generated-sources/aapt" "$T/resources.ap_"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/aapt"

RES_ARGS=()
PKGS=()
for f in "$T"/aar-test/*.aar; do
  n=$(basename "$f" .aar)
  d="$T/aar/$n"
  unz "$f" "$d"
  # All AAR classes (also test-only ones such as androidx.test:monitor) go to target/classes: kotlinc cannot
  # resolve nested library classes inside its own destination dir, and target/test-classes is the
  # test-compile destination.
  dest="$T/classes"
  is_main=0; [ -f "$T/aar-main/$n.aar" ] && is_main=1
  [ -f "$d/classes.jar" ] && unz "$d/classes.jar" "$dest"
  if [ -d "$d/libs" ]; then for j in "$d"/libs/*.jar; do [ -f "$j" ] && unz "$j" "$dest"; done; fi
  rm -rf "$dest/META-INF/MANIFEST.MF"
  # aapt1 compatibility fixes on library values XML (newer AGP writes syntax aapt1 predates):
  #  - <id name="x"/>  ->  <item type="id" name="x"/>
  #  - <attr format="..." name="android:foo"/> inside declare-styleable: drop format (aapt1 reads it as a redefinition)
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  fi
  # only main (non-test) AAR resources go into the app's resource table
  if [ "$is_main" = 1 ]; then
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
    if [ -s "$d/R.txt" ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$p" ] && PKGS+=("$p")
    fi
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
# aapt1 cannot resolve forward references "@id/x" inside a layout when x is only created later by "@+id/x"
# (material 1.4.0 layouts do this). Declare every library id up front, from the AARs' R.txt files.
mkdir -p "$T/aapt-ids/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  { cat "$T"/aar/*/R.txt 2>/dev/null | awk '$2=="id"{print $3}'
    # app ids created with @+id/ in layouts/menus: aapt1 only sees them after public.xml is checked
    grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$BASE/src/main/res" 2>/dev/null | sed 's#@+id/##'
  } | sort -u | sed 's#.*#    <item type="id" name="&"/>#'
  echo '</resources>'
} > "$T/aapt-ids/values/ids.xml"
RES_ARGS+=(-S "$T/aapt-ids")

COMMON=(--auto-add-overlay -I "$FRAMEWORK")

# aapt1 aborts with "First type is not attr!" unless type 0x01 is attr or empty. The app's public.xml
# pins attr to 0x7f03 (aapt2 numbering), so every other type must be pinned too, leaving 0x01 empty.
# Pass 1: compile without the app's public.xml to learn every resource type; then pin one entry of
# each type the app's public.xml does not already pin, to a free type id >= 0x02.
rm -rf "$T/aapt-pins" "$T/aapt-pass1" "$T/aapt-pass1-res"
PUBLIC="$BASE/src/main/res/values/public.xml"
if [ -f "$PUBLIC" ]; then
  cp -r "$BASE/src/main/res" "$T/aapt-pass1-res"; rm -f "$T/aapt-pass1-res/values/public.xml"
  mkdir -p "$T/aapt-pass1"
  "$AAPT" package -f "${COMMON[@]}" -M "$BASE/src/main/AndroidManifest.xml" \
     -S "$T/aapt-pass1-res" "${RES_ARGS[@]}" -J "$T/aapt-pass1" --output-text-symbols "$T/aapt-pass1"
  mkdir -p "$T/aapt-pins/values"
  # (POSIX awk: Debian's default awk is mawk, which has no strtonum/asort)
  awk '$2 != "styleable" && !($2 in f) { f[$2] = 1; print $2, $3 }' "$T/aapt-pass1/R.txt" | sort | \
  awk -v pub="$PUBLIC" '
    function hex(s,   i, v) { v = 0; s = tolower(s); for (i = 1; i <= length(s); i++) v = v * 16 + index("0123456789abcdef", substr(s, i, 1)) - 1; return v }
    BEGIN {
      while ((getline line < pub) > 0) {
        if (match(line, /type="[^"]*"/)) { t = substr(line, RSTART+6, RLENGTH-7)
          if (match(line, /id="0x7f[0-9a-fA-F][0-9a-fA-F]/)) { pinned[t] = 1; used[hex(substr(line, RSTART+8, 2))] = 1 } }
      }
      used[1] = 1   # keep type 0x01 empty
      next_id = 2
      print "<?xml version=\"1.0\" encoding=\"utf-8\"?>"; print "<resources>"
    }
    !($1 in pinned) {
      while (next_id in used) next_id++
      used[next_id] = 1
      printf "    <public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\"/>\n", $1, $2, next_id
    }
    END { print "</resources>" }' > "$T/aapt-pins/values/public.xml"
  RES_ARGS+=(-S "$T/aapt-pins")
fi

ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
set -x
"$AAPT" package -f "${COMMON[@]}" \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  "${ASSETS[@]}" \
  --extra-packages "$EXTRA" \
  -m -J "$T/generated-sources/aapt" \
  --output-text-symbols "$T" \
  -F "$T/resources.ap_"
set +x
# drop aapt's R.java for packages whose R is committed by hand
for p in $OWN_R_PACKAGES; do rm -f "$T/generated-sources/aapt/${p//.//}/R.java"; done
