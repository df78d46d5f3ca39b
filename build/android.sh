#!/bin/bash
# Does the Android build's part that plain Maven plugins can't: unpacks the AARs that Maven copied,
# puts their classes on the classpath, and compiles the app's and the libraries' resources with one
# aapt call into R classes and target/resources.ap_, which Robolectric loads.
#   build/android.sh main   (generate-sources)   build/android.sh test   (generate-test-sources)
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
OUT=${ANDROID_OUT:-$T}   # where R, the proto classes and resources.ap_ go (a check may point it elsewhere)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.ralvarel.pumawallet
# R classes that the first commit already holds keep their own ids: no second R of these packages.
KEEP_R="androidx.lifecycle.runtime androidx.lifecycle.ktx androidx.lifecycle.viewmodel.ktx androidx.lifecycle.viewmodel.savedstate androidx.savedstate.ktx $APP_PACKAGE"
# Resource packages of code the build holds without an AAR (the identity SDK's own R).
EXTRA_R="com.example.shuftipro"

unpack() { # $1 folder of .aar files, $2 classes folder
  mkdir -p "$T/aar" "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$T/aar/$(basename "$aar" .aar)"
    [ -d "$dir" ] && continue
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qq -o "$jar" -d "$2" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]; fi
    done
    # Debian's aapt v1 reads neither bare <id> items, re-declared android: attrs with a format,
    # nor forward @id references in library layouts.
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  done
}

if [ "${1:-main}" = test ]; then
  unpack "$T/test-aar-files" "$T/test-classes"
  mkdir -p "$T/test-classes/com/android/tools"
  cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
  # The local server's HTTPS certificate for the public hosts that stubs/server/hosts points at this
  # machine; surefire's argLine hands the key store to the server and the trust store to the JVM.
  TLS=$T/stub-tls
  if [ ! -e "$TLS/trust.p12" ]; then
    mkdir -p "$TLS"
    keytool -genkeypair -noprompt -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stubserver \
      -ext SAN=dns:s1.ripple.com,dns:data.ripple.com,dns:horizon.stellar.org \
      -storetype PKCS12 -keystore "$TLS/server.p12" -storepass stubserver
    keytool -exportcert -alias stub -keystore "$TLS/server.p12" -storepass stubserver -file "$TLS/server.crt"
    keytool -importcert -noprompt -alias stub -file "$TLS/server.crt" -storetype PKCS12 -keystore "$TLS/trust.p12" -storepass stubserver
  fi
  exit 0
fi

unpack "$T/aar-files" "$T/classes"
mkdir -p "$T/empty-sourcepath" "$OUT/generated-sources/r" "$OUT/generated-sources/proto" "$T/tmp"
# The protobuf messages of the stand-ins in stubs/ (Debian's protoc, matching protobuf-java's version)
if ls stubs/proto/*.proto >/dev/null 2>&1; then
  protoc --proto_path=stubs/proto --java_out="$OUT/generated-sources/proto" stubs/proto/*.proto
fi
args=() packages=$EXTRA_R
for dir in "$T"/aar/*/; do
  [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] || continue
  args+=(-S "$dir/res")
  pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  case " $KEEP_R $packages " in *" $pkg "*) ;; *) packages="$packages $pkg" ;; esac
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${args[@]}" "${assets[@]}" -J "$OUT/generated-sources/r" \
  --custom-package "$APP_PACKAGE" --extra-packages "$(echo $packages | tr ' ' ':')" -F "$OUT/resources.ap_"
