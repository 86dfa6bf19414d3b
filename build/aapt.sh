#!/usr/bin/env bash
# 1) unzip every AAR that maven-dependency-plugin copied (Maven has no 'aar' unarchiver),
# 2) link app + library resources with Debian's aapt (v1) into one resource APK,
# 3) write R.java for every library package from its R.txt (the app's own R is hand-kept).
# The app's res/ is copied with a generated public.xml that pins the ids of the hand-kept R.java.
# usage: aapt.sh <basedir> <builddir> <app-package>
set -euo pipefail
base=$1; out=$2; app_pkg=$3
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
here=$(cd "$(dirname "$0")" && pwd)
app_r=$base/src/main/java/${app_pkg//.//}/R.java
gen=$out/generated-sources/aapt

unpack() { # <dir with *.aar> <dest>
  rm -rf "$2"; mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); mkdir -p "$2/$n"
    if command -v unzip >/dev/null; then unzip -qo "$f" -d "$2/$n"
    else (cd "$2/$n" && jar xf "$f"); fi   # the JDK's jar tool works too, ~0.1 s per AAR slower
  done
}
unpack "$out/aar-files" "$out/aar"
# AAPT2-era AARs use value syntax that aapt v1 rejects: rewrite it
#   <id name="x"/>                          -> <item type="id" name="x"/>
#   <attr format="f" name="android:x"/>     -> <attr name="android:x"/>  (format on a framework attr)
#   <dimen name="x">30%</dimen>             -> <item type="dimen" format="fraction" ...> (material 1.6+)
find "$out/aar" -path '*/res/values*' -name '*.xml' -exec perl -pi -e '
  s{<id\s+name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<attr\s+format="[^"]*"\s+name="(android:[^"]*)"}{<attr name="$1"}g;
  s{<attr\s+name="(android:[^"]*)"\s+format="[^"]*"}{<attr name="$1"}g;
  s{<dimen\s+name="([^"]*)">([-0-9.]+%)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
' {} +
#   "@id/x" used before its "@+id/x" in the same layout -> "@+id/x" (aapt v1 needs the + first)
find "$out/aar" -path '*/res/layout*' -name '*.xml' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
#   aapt2 <macro name="m">?attr/x</macro> + "@macro/m" (material 1.7+) -> inline the value, drop the macro
grep -rhoP '<macro name="\K[^"]*">[^<]*(?=</macro>)' "$out"/aar/*/res/values* 2>/dev/null | sed 's/">/ /' > "$out/macros.txt" || true
if [ -s "$out/macros.txt" ]; then
  find "$out/aar" -path '*/res/*' -name '*.xml' -exec perl -pi -e '
    BEGIN { open(M, "<", "'"$out"'/macros.txt"); while (<M>) { chomp; my ($k, $v) = split / /, $_, 2; $m{$k} = $v } }
    s!<macro\s+name="[^"]*">[^<]*</macro>!!g;
    1 while s{\@macro/(\w+)}{$m{$1}}g;
  ' {} +
fi
unpack "$out/aar-test-files" "$out/aar-test"

rm -rf "$out/res"; cp -r "$base/src/main/res" "$out/res"
res_args=(-S "$out/res")
for d in "$out"/aar/*/; do [ -d "$d/res" ] && res_args+=(-S "${d%/}/res"); done
python3 "$here/pin_ids.py" gen "$app_r" "$out/res/values" "$base/src/main/res" "$out"/aar/*/res
asset_args=()
[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")
rm -rf "$gen" "$out/aapt-r"; mkdir -p "$gen" "$out/aapt-r"
aapt package -f -m --auto-add-overlay --no-crunch ${AAPT_EXTRA_ARGS:-} \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" "${res_args[@]}" "${asset_args[@]}" \
  -J "$out/aapt-r" --output-text-symbols "$out/aapt-r" -F "$out/resources.ap_" 2>&1 |
  { grep -v 'beyond type entryCount\|entry count inconsistent\|is larger than entry count\|Package not found for resource' || true; }
python3 "$here/pin_ids.py" check "$app_r" "$out/aapt-r/R.txt"
# $out/aapt-r/R.txt: every symbol with its final id. The app's R.java there is dropped: the app
# keeps its hand-written R (ids pinned by res/values/public.xml). Each library gets an R.java with
# just the symbols its own R.txt lists (what its classes.jar was compiled against), final ids.
pkgs=""
for d in "$out"/aar/*/; do
  d=${d%/}; [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  [ "$pkg" = "$app_pkg" ] && continue
  mkdir -p "$gen/${pkg//.//}"; cat "$d/R.txt" >> "$gen/${pkg//.//}/R.txt"; pkgs="$pkgs $pkg"
done
for pkg in $(printf '%s\n' $pkgs | sort -u); do
  dir=$gen/${pkg//.//}
  sort -u "$dir/R.txt" | awk -v pkg="$pkg" '
    FNR == NR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); full[$2 " " $3] = v; next }
    { k = $2 " " $3; if (k in full) v = full[k]; else { v = ($1 == "int[]") ? "{ }" : "0"; miss++ }
      if (!(($2) in body)) order[++n] = $2
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " v ";\n" }
    END { print "package " pkg ";\n\npublic final class R {"
          for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
          print "}"
          if (miss) print "warning: " miss " symbols of " pkg " are not in the linked table (set to 0)" > "/dev/stderr" }
  ' "$out/aapt-r/R.txt" - > "$dir/R.java"
  rm "$dir/R.txt"
done
echo "aapt: linked $(( ${#res_args[@]} / 2 )) res dirs; R.java for:$(printf ' %s' $(printf '%s\n' $pkgs | sort -u))"
