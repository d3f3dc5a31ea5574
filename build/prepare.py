#!/usr/bin/env python3
"""Build step run by Maven at generate-sources.

Unpacks the AAR libraries that copy-dependencies put in target/aars, merges their classes into
target/classes, fixes the library resource constructs that Debian's aapt v1 rejects, packages the
app's manifest and resources with every library's res/ into target/resources.ap_, writes R for the
app and for each library package, and points Robolectric at the result.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
target = os.path.join(base, "target")
work = os.path.join(target, "aar")
classes = os.path.join(target, "classes")
gen = os.path.join(target, "generated-sources", "r")
rtxt = os.path.join(target, "rtxt")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
framework = "/usr/share/android-framework-res/framework-res.apk"
# R classes that the first commit already holds; their ids are pinned by res/values/public.xml.
KEPT_R = {"androidx.navigation.common"}
LANGUAGE = re.compile(r"^(b\+|[a-z]{2}($|-))")


def merge_jar(jar, name):
    with zipfile.ZipFile(jar) as z:
        for entry in z.namelist():
            if entry.endswith("/") or entry.endswith("module-info.class"):
                continue
            out = entry
            if entry.startswith("META-INF/"):
                if not entry.endswith(".kotlin_module"):
                    continue
                out = "META-INF/%s-%s" % (name, os.path.basename(entry))
            path = os.path.join(classes, out)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with z.open(entry) as src, open(path, "wb") as dst:
                shutil.copyfileobj(src, dst)


def fix_res(res):
    """Rewrites, in the unpacked copy, what aapt v1 does not read."""
    for folder in os.listdir(res):
        qualifiers = folder.split("-", 1)[1] if "-" in folder else ""
        version = re.search(r"(^|-)v(\d+)$", folder)
        if LANGUAGE.match(qualifiers) or (version and int(version.group(2)) >= 30):
            shutil.rmtree(os.path.join(res, folder))
    macros = {}
    values = glob.glob(os.path.join(res, "values*", "*.xml"))
    for path in values:
        text = open(path, encoding="utf-8").read()
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[m.group(1)] = m.group(2).strip()
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], new)
        if "/values" in path:
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<id name="([^"]+)"></id>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", new)
            new = re.sub(r'<attr (?:format="[^"]*" )?name="(android:[A-Za-z]+)"(?: format="[^"]*")?\s*/>',
                         r'<attr name="\1"/>', new)
            new = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>',
                         r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        else:
            new = re.sub(r'"@id/', '"@+id/', new)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def read_symbols(path):
    symbols = {}
    for line in open(path, encoding="utf-8"):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_r(package, names, symbols):
    by_type = {}
    for rtype, name in sorted(names):
        if name.endswith("_android_lStar"):
            # android:lStar was dropped from the library styleables; its index is lStar's.
            symbols[(rtype, name)] = symbols[(rtype, name.replace("_android_lStar", "_lStar"))]
        if (rtype, name) in symbols:
            by_type.setdefault(rtype, []).append((name,) + symbols[(rtype, name)])
    lines = ["/* Written by build/prepare.py from the app's resource table. */",
             "package %s;" % package, "", "public final class R {"]
    for rtype, entries in sorted(by_type.items()):
        lines.append("  public static final class %s {" % rtype)
        for name, kind, value in entries:
            if kind == "int[]":
                lines.append("    public static final int[] %s = %s;" % (name, value))
            else:
                lines.append("    public static final int %s = %s;" % (name, value))
        lines.append("  }")
    lines.append("}")
    path = os.path.join(gen, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w", encoding="utf-8").write("\n".join(lines) + "\n")


def main():
    os.makedirs(work, exist_ok=True)
    os.makedirs(classes, exist_ok=True)
    libraries = []
    for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        folder = os.path.join(work, name)
        if not os.path.isdir(folder):
            with zipfile.ZipFile(aar) as z:
                z.extractall(folder + ".tmp")
            for jar in [os.path.join(folder + ".tmp", "classes.jar")] + glob.glob(
                    os.path.join(folder + ".tmp", "libs", "*.jar")):
                if os.path.isfile(jar):
                    merge_jar(jar, name)
            if os.path.isdir(os.path.join(folder + ".tmp", "res")):
                fix_res(os.path.join(folder + ".tmp", "res"))
            os.rename(folder + ".tmp", folder)
        package = re.search(r'package="([^"]+)"',
                            open(os.path.join(folder, "AndroidManifest.xml"), encoding="utf-8").read()).group(1)
        libraries.append((folder, package))

    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(rtxt, exist_ok=True)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest,
               "-S", os.path.join(base, "src", "main", "res")]
    for folder, _ in libraries:
        if os.path.isdir(os.path.join(folder, "res")) and os.listdir(os.path.join(folder, "res")):
            command += ["-S", os.path.join(folder, "res")]
    command += ["-I", framework, "-J", gen, "--output-text-symbols", rtxt,
                "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(command, check=True)

    symbols = read_symbols(os.path.join(rtxt, "R.txt"))
    app = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
    packages = {}
    for folder, package in libraries:
        r = os.path.join(folder, "R.txt")
        if package in KEPT_R or package == app or not os.path.isfile(r):
            continue
        packages.setdefault(package, set()).update(read_symbols(r).keys())
    for package, names in packages.items():
        if names:
            write_r(package, names, symbols)

    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as out:
        out.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
        out.write("android_merged_manifest=%s\n" % manifest)
        out.write("android_custom_package=%s\n" % app)


if __name__ == "__main__":
    main()
