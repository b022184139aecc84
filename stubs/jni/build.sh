#!/bin/sh
# Builds the engine stand-in's JNI bridge (see README): gen.py turns javac's headers into one C
# function per native that hands its call to EMapStub.Native; gcc builds the five libraries that
# Platform.init loads, the first holding the bridge, the other four empty.
set -e
T="$1"; JH="$2"; D="$(dirname "$0")"
mkdir -p "$T/native"
python3 "$D/gen.py" "$T/jni" > "$T/native/bridge.c.new"
if ! cmp -s "$T/native/bridge.c.new" "$T/native/bridge.c" || [ ! -f "$T/native/libemap_library.so" ]; then
  mv "$T/native/bridge.c.new" "$T/native/bridge.c"
  gcc -shared -fPIC -O0 -w -I"$JH/include" -I"$JH/include/linux" -I"$D" \
      "$T/native/bridge.c" -o "$T/native/libemap_library.so"
  for lib in emap_sqlite emap_plat emap_dev emap_jnic; do
    echo "" | gcc -shared -fPIC -x c - -o "$T/native/lib$lib.so"
  done
fi
rm -f "$T/native/bridge.c.new"
