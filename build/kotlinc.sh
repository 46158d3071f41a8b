#!/usr/bin/env bash
# Compiles one Kotlin module of the app (called from pom.xml at the compile phase, before javac)
# into KOTLIN_DIR/MODULE, with the modules compiled before it on the class path, then copies its
# classes onto the class output. The compiler leaves its own output directory off the class path,
# so it must not write into the class output, where the AAR classes lie.
# usage: kotlinc.sh COMPILER_CLASSPATH CLASSPATH CLASS_OUTPUT KOTLIN_DIR MODULE SOURCE_DIR [JAVA_DIR...]
set -euo pipefail
kcp="$1"; cp="$2"; classes="$3"; kdir="$4"; module="$5"; src="$6"; shift 6
out="$kdir/$module"
rm -rf "$out"
if [ -z "$(find "$src" -name '*.kt' -print -quit 2>/dev/null)" ]; then exit 0; fi
for d in "$kdir"/*/; do [ -d "$d" ] && cp="$d:$cp"; done
# android-all carries android.annotation.Nullable, which the SDK's android.jar does not.
java -Xss16m -Xmx4g -cp "$kcp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -no-stdlib -no-reflect -nowarn -jvm-target 17 -module-name "$module" \
  -Xnullability-annotations=@android.annotation:ignore \
  -cp "$cp" -d "$out" "$src" "$@"
cp -r "$out/." "$classes/"
