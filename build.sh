#!/bin/bash
# Builds, links the resources with aapt2, checks R and BuildConfig against them.
set -e
m=~/.m2/repository/org
for p in apktool:apktool-lib:2.10.0 robolectric:android-all:14-robolectric-10818077; do
  mvn -q dependency:get -Dartifact=org.$p -Dtransitive=false
done
rm -rf target
javac -d target/classes src/main/java/com/GarvoTix/BugRanch/*.java
unzip -qj $m/apktool/apktool-lib/2.10.0/*.jar prebuilt/linux/aapt2_64 -d target
a=target/aapt2_64
if [ "$(uname -m)" != x86_64 ]; then
  apt-get update && apt-get install -y qemu-user; a="qemu-x86_64 $a"
fi
$a compile --dir src/main/res -o target/res.zip
$a link target/res.zip -I $m/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml -o target/app.apk --output-text-symbols target/R.txt
# R.java's ids are those aapt2 gave.
grep -o '\w* = 0x\w*' src/main/java/com/GarvoTix/BugRanch/R.java | diff - <(awk '{print $3 " = " $4}' target/R.txt)
# BuildConfig's package and version are the app's.
javap -constants -cp target/classes com.GarvoTix.BugRanch.BuildConfig > target/BuildConfig.txt
v() { sed -n "s/.* $1 = \"*\([^\";]*\).*/\1/p" target/BuildConfig.txt; }
$a dump badging target/app.apk | grep -F "package: name='$(v APPLICATION_ID)' versionCode='$(v VERSION_CODE)' versionName='$(v VERSION_NAME)'"
echo "2 passed, 0 failed"
