#!/usr/bin/env bash
# Android resource step of the Maven build (no Android Gradle plugin here):
#  1. unpack the AARs that maven-dependency-plugin copied into target/aar/{main,test};
#     their classes go to target/classes (main) or target/test-classes (test);
#  2. patch the unpacked library res for Debian's aapt v1;
#  3. declare every @+id as an id resource (aapt v1 rejects forward id references);
#  4. run aapt: R.java for the app (a source root) and for every library package (compiled here
#     with javac into target/classes), and the resource APK target/resources.ap_ for Robolectric;
#  5. copy src/main/java into target/app-src, leaving out the files that README.md lists under
#     "Left out of the build" (lines "- `src/main/java/<file or folder/>`: reason").
set -euo pipefail
base="$1"; target="$2"; pkg="$3"
framework=/usr/share/android-framework-res/framework-res.apk
aars="$target/aars"
mkdir -p "$aars" "$target/classes" "$target/test-classes"

unpack() { # $1 = aar folder, $2 = classes folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$aars/$name"
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        unzip -qq -o "$jar" -d "$2" -x 'META-INF/MANIFEST.MF' 2>/dev/null || [ $? -eq 1 ]
      done
      if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
          -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'
      fi
    fi
  done
}
unpack "$target/aar/main" "$target/classes"
unpack "$target/aar/test" "$target/test-classes"

# library res folders and packages (main scope only)
res_args=(); packages=()
for aar in "$target"/aar/main/*.aar; do
  dir="$aars/$(basename "$aar" .aar)"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$pkg" ] && packages+=("$p")
done

ids="$target/aapt-ids/res/values"
mkdir -p "$ids"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$base/src/main/res" "$aars"/*/res 2>/dev/null \
    | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$ids/aapt_ids.xml"

gen="$target/generated-sources/r"
rm -rf "$gen" "$target/generated-sources/library-r"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" -S "$target/aapt-ids/res" \
  $( [ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets" ) \
  -J "$gen" -F "$target/resources.ap_"
# The libraries' classes read their own R (androidx.appcompat.R$attr, ...). aapt would write the
# same 46,000 lines for each of them; instead each library R$x extends the app's R$x, where the
# JVM finds the fields, so only the app's R is written in full.
app_r="$gen/${pkg//.//}/R.java"
sed -i -E 's/public (static )?final class/public \1class/' "$app_r"
kinds=$(sed -n -E 's/^ *public static class ([a-z]+) *\{.*/\1/p' "$app_r")
libr="$target/library-r"
rm -rf "$libr"; mkdir -p "$libr"
for p in $(printf '%s\n' "${packages[@]}" | sort -u); do
  d="$libr/${p//.//}"; mkdir -p "$d"
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends $pkg.R.$k {}"; done
    echo "}"; } > "$d/R.java"
done
echo "$gen/${pkg//.//}/R.java" > "$target/library-r.list"
find "$libr" -name R.java >> "$target/library-r.list"
javac -nowarn -encoding UTF-8 --release 17 -d "$target/classes" @"$target/library-r.list"

# sources that compile; the ones left out are listed, with the reason, in README.md
src="$target/app-src"
rm -rf "$src"; mkdir -p "$src"
(cd "$base/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort) > "$target/all-sources.txt"
{ echo "//"; sed -n 's#^- `src/main/java/\([^`]*\)`.*#\1#p' "$base/README.md"; } > "$target/excluded.txt"
# a line of the list is a file, or a folder ending in /
awk 'NR==FNR { if ($0 ~ /\/$/) dirs[++n]=$0; else files[$0]=1; next }
     !($0 in files) { for (i=1;i<=n;i++) if (index($0,dirs[i])==1) next; print }' \
  "$target/excluded.txt" "$target/all-sources.txt" > "$target/included.txt"
(cd "$base/src/main/java" && tar -cf - -T "$target/included.txt") | tar -C "$src" -xf -
