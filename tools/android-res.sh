#!/bin/sh
# Helper for the Maven build (called from maven-antrun-plugin); needs sh, sed, find, the JDK's jar, Debian's aapt.
#   android-res.sh unpack AAR_FILES_DIR OUT_DIR
#       unpacks every *.aar into OUT_DIR/<file name without .aar>/ (Maven has no unarchiver for .aar)
#   android-res.sh link AARS_DIR MANIFEST APP_RES FRAMEWORK_RES_APK OUT_AP_ R_JAVA_DIR EXTRA_PACKAGES
#       links the app's res with every unpacked AAR's res (aapt1 = Android 10's aapt), writes R.java for the
#       app package, for every AAR's package and for EXTRA_PACKAGES (colon-separated), and the .ap_ file
set -eu
cmd=$1; shift
case $cmd in
unpack)
  from=$1; to=$2
  mkdir -p "$to"
  for f in "$from"/*.aar; do
    [ -f "$f" ] || continue
    d="$to/$(basename "$f" .aar)"
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && "${JAR:-jar}" xf "$f")
  done ;;
link)
  aars=$1; manifest=$2; appres=$3; framework=$4; out=$5; gen=$6; pkgs=$7
  mkdir -p "$gen" "$(dirname "$out")"
  set -- -S "$appres"                       # first -S wins on duplicate names: app before libraries
  for d in "$aars"/*/; do
    d=${d%/}
    if [ -f "$d/AndroidManifest.xml" ]; then
      p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -n 1 | cut -d'"' -f2)
      [ -z "$p" ] || pkgs="$pkgs:$p"
    fi
    [ -d "$d/res" ] || continue
    # aapt1 cannot read some aapt2-era library resources; rewrite them in place (idempotent):
    #  1. <attr format=".." name="android:x"/> in a declare-styleable -> "Attribute android:x has already been defined"
    #  2. <id name="x"/>                                              -> "Found tag id where item is expected"
    #  3. forward "@id/x" references in layouts                       -> "No resource found that matches the given name"
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    set -- "$@" -S "$d/res"
  done
  pkgs=$(printf '%s' "$pkgs" | tr ':' '\n' | grep -v '^$' | sort -u | paste -sd: -)
  exec aapt package -f -m --auto-add-overlay --extra-packages "$pkgs" \
    -M "$manifest" "$@" -I "$framework" -J "$gen" -F "$out" ;;
*) echo "unknown command $cmd" >&2; exit 2 ;;
esac
